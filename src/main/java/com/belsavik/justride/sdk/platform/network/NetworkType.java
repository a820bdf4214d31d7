package com.belsavik.justride.sdk.platform.network;

/**
 * The kind of network the device is on.
 */
public enum NetworkType {
    NONE,
    WIFI,
    CELLULAR,
    UNKNOWN
}
