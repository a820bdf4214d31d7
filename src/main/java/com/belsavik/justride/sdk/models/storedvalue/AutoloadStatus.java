package com.belsavik.justride.sdk.models.storedvalue;

/**
 * Whether an autoload is on.
 */
public enum AutoloadStatus {
}
