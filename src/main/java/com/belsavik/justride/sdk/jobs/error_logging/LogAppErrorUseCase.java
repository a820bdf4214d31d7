package com.belsavik.justride.sdk.jobs.error_logging;

import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.jobs.JobResult;

/**
 * Records an error the app reports, with the SDK's own errors.
 */
public class LogAppErrorUseCase {

    private final ErrorLogger errorLogger;

    public LogAppErrorUseCase(final ErrorLogger errorLogger) {
        this.errorLogger = errorLogger;
    }

    public JobResult<Void> logError(final Error error) {
        errorLogger.logSDKError(error);
        return JobResult.successResult(null);
    }
}
