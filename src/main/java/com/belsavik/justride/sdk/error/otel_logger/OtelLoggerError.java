package com.belsavik.justride.sdk.error.otel_logger;

/**
 * Codes of the "otelLogger" domain, for failures to forward saved logs.
 */
public final class OtelLoggerError {

    public static final int CODE_FORWARD_LOGS_FAILED = 100;

    private OtelLoggerError() {
    }
}
