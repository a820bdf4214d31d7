package com.belsavik.justride.sdk.internal.models.error_logging;

import java.util.Map;

/**
 * An SDK error as it is kept for its error report: when it happened, its stack trace and the details around it.
 */
public class ErrorForLogging {

    private final long deviceTimestamp;
    private final String stackTrace;
    private final Map<String, String> properties;

    public ErrorForLogging(final long deviceTimestamp,
            final String stackTrace,
            final Map<String, String> properties) {
        this.deviceTimestamp = deviceTimestamp;
        this.stackTrace = stackTrace;
        this.properties = properties;
    }

    public long getDeviceTimestamp() {
        return deviceTimestamp;
    }

    public String getStackTrace() {
        return stackTrace;
    }

    public Map<String, String> getProperties() {
        return properties;
    }
}
