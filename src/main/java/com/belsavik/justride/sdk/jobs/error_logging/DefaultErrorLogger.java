/*
 * Implements the error logger in two stages: the constructor fixes the on/off switch and the
 * properties every record carries, and setUp later supplies the job executor and the OpenTelemetry
 * logger. logSDKError builds one record on the calling thread, then queues saveErrorLogs on the
 * executor, and that job passes the record to the OpenTelemetry logger. The executor field also
 * serves as the set-up flag that logSDKError checks.
 */
package com.belsavik.justride.sdk.jobs.error_logging;

import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.justride.sdk.internal.models.error_logging.ErrorForLogging;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.info.get.GetLocalEnvironmentInfoUseCase;
import com.belsavik.justride.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.justride.sdk.platform.crypto.PlatformUUIDGenerator;
import com.belsavik.justride.sdk.platform.jobs.PlatformJobExecutor;
import com.belsavik.justride.sdk.platform.otel_logger.PlatformOtelLogger;
import com.belsavik.justride.sdk.platform.storage.PlatformLogStorage;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Records the SDK's errors for its error reports, off the caller's thread, as InfoLogger does for
 * info messages. Nothing is recorded while error logging is disabled or before setUp has run.
 */
public class DefaultErrorLogger implements ErrorLogger {

    /**
     * Fixed at construction; when false, every logSDKError call returns at once, whatever setUp
     * has supplied.
     */
    private final boolean enabled;
    /**
     * Copied into each record before that record's own keys are added, so one error's id, domain
     * and code never carry over to the next.
     */
    private final Map<String, String> commonProperties;
    private PlatformJobExecutor platformJobExecutor;
    private EdgeAuthenticationTokenRepository tokenRepository;
    private GetLocalEnvironmentInfoUseCase getLocalEnvironmentInfoUseCase;
    private ExceptionToErrorConverter exceptionToErrorConverter;
    private PlatformUUIDGenerator uuidGenerator;
    private PlatformLogStorage logStorage;
    private PlatformOtelLogger otelLogger;

    public DefaultErrorLogger(final boolean enabled, final Map<String, String> commonProperties) {
        this.enabled = enabled;
        this.commonProperties = commonProperties;
    }

    /** Hands the logger what it records with, once every module is registered. */
    public void setUp(final PlatformJobExecutor platformJobExecutor,
                      final EdgeAuthenticationTokenRepository tokenRepository,
                      final GetLocalEnvironmentInfoUseCase getLocalEnvironmentInfoUseCase,
                      final ExceptionToErrorConverter exceptionToErrorConverter,
                      final PlatformUUIDGenerator uuidGenerator,
                      final PlatformLogStorage logStorage,
                      final PlatformOtelLogger otelLogger) {
        this.platformJobExecutor = platformJobExecutor;
        this.tokenRepository = tokenRepository;
        this.getLocalEnvironmentInfoUseCase = getLocalEnvironmentInfoUseCase;
        this.exceptionToErrorConverter = exceptionToErrorConverter;
        this.uuidGenerator = uuidGenerator;
        this.logStorage = logStorage;
        this.otelLogger = otelLogger;
    }

    @Override
    public void logSDKError(final Error error) {
        // Only the executor is checked, so a setUp call that passes a null executor keeps the
        // logger silent.
        if (!enabled || platformJobExecutor == null) {
            return;
        }
        // A new LinkedHashMap per call keeps insertion order: the common properties come first,
        // then id, domain and code. A common key with one of those three names is overwritten by
        // the error's own value.
        final Map<String, String> properties = new LinkedHashMap<>(commonProperties);
        properties.put("id", uuidGenerator.generateUUID());
        properties.put("domain", error.getDomain());
        // The numeric code is stored as text, so code 42 becomes "42", since every property value
        // is a String.
        properties.put("code", String.valueOf(error.getCode()));
        // The timestamp is taken now, on the calling thread, so it marks when the error was
        // reported, not when the queued job runs.
        final ErrorForLogging log = new ErrorForLogging(System.currentTimeMillis(),
                error.getRecursiveErrorDescription(), properties);
        // The record goes in a one-element list because saveErrorLogs takes a batch. The id is
        // read back from the map that was just filled.
        platformJobExecutor.execute(() -> saveErrorLogs(this, Collections.singletonList(log), properties.get("id")));
    }

    /**
     * The logging job (MultiTaskHandler kind 3 is it in its merged form): hands the recorded errors of the report
     * with that id to the OpenTelemetry logger.
     */
    public static JobResult<Void> saveErrorLogs(final DefaultErrorLogger logger, final List<ErrorForLogging> logs, final String id) {
        // Reads otelLogger from the logger it is passed. logSDKError queues this job only after
        // setUp has stored an executor, and setUp stores the OpenTelemetry logger in the same
        // call.
        logger.otelLogger.saveErrorLogs(logs);
        // Reports success whatever the OpenTelemetry logger does with the batch.
        return JobResult.<Void>successResult(null);
    }
}
