package com.belsavik.justride.sdk.platform.jobs;

/**
 * The thread a job's listener is called on.
 */
public enum CallBackOn {
    MAIN_THREAD,
    BACKGROUND_THREAD
}
