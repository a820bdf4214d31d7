package com.belsavik.justride.sdk.platform.otel_logger;

import com.belsavik.justride.sdk.internal.models.error_logging.ErrorForLogging;
import com.belsavik.justride.sdk.internal.models.info_logging.InfoForLogging;
import com.belsavik.justride.sdk.internal.models.network.HttpResponse;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.models.info.LocalEnvironmentInfo;

import java.util.List;

/**
 * Saves the SDK's error and info logs and forwards them to the telemetry collector.
 */
public interface PlatformOtelLogger {

    JobResult<HttpResponse> forwardLogs(LocalEnvironmentInfo localEnvironmentInfo, String token);

    void saveErrorLogs(List<ErrorForLogging> logs);

    void saveInfoLogs(List<InfoForLogging> logs);
}
