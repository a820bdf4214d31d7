package com.belsavik.justride.sdk.jobs.error_logging;

import com.belsavik.justride.sdk.error.Error;

/**
 * Records errors the SDK met, for its error reports.
 */
public interface ErrorLogger {

    void logSDKError(Error error);
}
