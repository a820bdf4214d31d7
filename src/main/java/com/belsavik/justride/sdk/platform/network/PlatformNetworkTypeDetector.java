package com.belsavik.justride.sdk.platform.network;

/**
 * Tells which kind of network the device is on.
 */
public interface PlatformNetworkTypeDetector {

    NetworkType getNetworkType();
}
