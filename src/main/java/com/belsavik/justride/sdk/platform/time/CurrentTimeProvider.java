package com.belsavik.justride.sdk.platform.time;

/**
 * The current time in epoch milliseconds.
 */
public interface CurrentTimeProvider {

    long provide();
}
