package com.belsavik.justride.sdk.internal.models.info_logging;

import java.util.Map;

/**
 * An informational message as it is kept for the SDK's logs, with when it was logged and the details around it.
 */
public class InfoForLogging {

    private final long deviceTimestamp;
    private final String message;
    private final Map<String, String> properties;

    public InfoForLogging(final long deviceTimestamp,
            final String message,
            final Map<String, String> properties) {
        this.deviceTimestamp = deviceTimestamp;
        this.message = message;
        this.properties = properties;
    }

    public long getDeviceTimestamp() {
        return deviceTimestamp;
    }

    public String getMessage() {
        return message;
    }

    public Map<String, String> getProperties() {
        return properties;
    }
}
