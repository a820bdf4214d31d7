package com.belsavik.justride.sdk.platform.time;

/**
 * The device's wall clock, in milliseconds since the epoch.
 */
public class AndroidTimeProvider implements CurrentTimeProvider {

    @Override
    public long provide() {
        return System.currentTimeMillis();
    }
}
