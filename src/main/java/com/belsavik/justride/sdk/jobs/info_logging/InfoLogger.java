/*
 * Works in two stages, as the error logger does: the constructor fixes the switch, and setUp
 * supplies the job executor and the OpenTelemetry logger. logInfoAsync only queues saveInfoLog on
 * the executor; that job builds the record, with the tag as its one property, and hands it to the
 * OpenTelemetry logger. Unlike the error logger, no common properties are added.
 */
package com.belsavik.justride.sdk.jobs.info_logging;

import com.belsavik.justride.sdk.internal.models.info_logging.InfoForLogging;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.info.get.GetLocalEnvironmentInfoUseCase;
import com.belsavik.justride.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.justride.sdk.platform.jobs.PlatformJobExecutor;
import com.belsavik.justride.sdk.platform.otel_logger.PlatformOtelLogger;
import com.belsavik.justride.sdk.platform.storage.PlatformLogStorage;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Records informational messages for the SDK's logs, off the caller's thread. Nothing is recorded
 * while info logging is disabled or before setUp has run.
 */
public class InfoLogger {

    /**
     * Fixed at construction; when false, logInfoAsync drops every message.
     */
    private final boolean enabled;
    private PlatformJobExecutor platformJobExecutor;
    private EdgeAuthenticationTokenRepository tokenRepository;
    private GetLocalEnvironmentInfoUseCase getLocalEnvironmentInfoUseCase;
    private PlatformLogStorage logStorage;
    private PlatformOtelLogger otelLogger;

    public InfoLogger(final boolean enabled) {
        this.enabled = enabled;
    }

    public void setUp(final PlatformJobExecutor platformJobExecutor,
                      final EdgeAuthenticationTokenRepository tokenRepository,
                      final GetLocalEnvironmentInfoUseCase getLocalEnvironmentInfoUseCase,
                      final PlatformLogStorage logStorage,
                      final PlatformOtelLogger otelLogger) {
        // The executor stored here is the value logInfoAsync checks, so until it is non-null,
        // messages are dropped.
        this.platformJobExecutor = platformJobExecutor;
        this.tokenRepository = tokenRepository;
        this.getLocalEnvironmentInfoUseCase = getLocalEnvironmentInfoUseCase;
        this.logStorage = logStorage;
        this.otelLogger = otelLogger;
    }

    public void logInfoAsync(final String tag, final String message) {
        if (!enabled || platformJobExecutor == null) {
            return;
        }
        // Only the tag and the message are captured; the whole record is built later, on the
        // executor's thread.
        platformJobExecutor.execute(() -> saveInfoLog(this, tag, message));
    }

    /** The logging job (DefaultInfoLogger.a was its other name): records the message under its tag. */
    public static JobResult<Void> saveInfoLog(final InfoLogger logger, final String tag, final String message) {
        // A new map per record, holding the tag under "tag" and nothing else.
        final Map<String, String> properties = new LinkedHashMap<>();
        properties.put("tag", tag);
        // The timestamp is taken when the job runs, so it can be later than the logInfoAsync call
        // by however long the job waited in the queue.
        final InfoForLogging info = new InfoForLogging(System.currentTimeMillis(), message, properties);
        // Reads otelLogger from the logger passed in, which setUp stored in the same call as the
        // executor that logInfoAsync checks.
        logger.otelLogger.saveInfoLogs(Collections.singletonList(info));
        // Reports success whatever the OpenTelemetry logger does with the record.
        return JobResult.<Void>successResult(null);
    }
}
