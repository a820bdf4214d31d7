package com.belsavik.justride.sdk.platform.log;

/**
 * The Android platform log.
 */
public class AndroidLog implements PlatformLog {
}
