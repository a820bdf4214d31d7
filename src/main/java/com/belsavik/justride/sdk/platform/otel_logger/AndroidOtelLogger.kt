/*
 * Adapts OtelLogger to the platform logger interface. Error and info records are converted into
 * LogEntry objects and saved, and saved logs are forwarded with app and user metadata and a bearer
 * token, with the outcome mapped to a JobResult. Every public call blocks its calling thread
 * through runBlocking until the logger finishes.
 */
package com.belsavik.justride.sdk.platform.otel_logger

import com.belsavik.justride.OtelLogger
import com.belsavik.justride.models.LogEntry
import com.belsavik.justride.models.LogLevel
import com.belsavik.justride.models.Meta
import com.belsavik.justride.models.MetaApp
import com.belsavik.justride.models.MetaUser
import com.belsavik.justride.models.SendResult
import com.belsavik.justride.models.TokenType
import com.belsavik.justride.sdk.error.Error
import com.belsavik.justride.sdk.error.otel_logger.OtelLoggerError
import com.belsavik.justride.sdk.internal.models.error_logging.ErrorForLogging
import com.belsavik.justride.sdk.internal.models.info_logging.InfoForLogging
import com.belsavik.justride.sdk.internal.models.network.HttpResponse
import com.belsavik.justride.sdk.jobs.JobResult
import com.belsavik.justride.sdk.models.info.LocalEnvironmentInfo
import java.net.HttpURLConnection
import java.util.Objects
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

internal class AndroidOtelLogger(
    val otelLogger: OtelLogger
) : PlatformOtelLogger {

    /**
     * requireNonNull throws NullPointerException when the stack trace or properties is null.
     * saveErrorLogs does not catch it, so it reaches the caller.
     */
    private fun ErrorForLogging.toLogEntry(): LogEntry =
        LogEntry(
            deviceTimestamp,
            Objects.requireNonNull(stackTrace),
            LogLevel.ERROR,
            Objects.requireNonNull(properties)
        )

    private fun InfoForLogging.toLogEntry(): LogEntry =
        LogEntry(
            deviceTimestamp,
            Objects.requireNonNull(message),
            LogLevel.INFO,
            Objects.requireNonNull(properties)
        )

    /**
     * Builds a failed result with no value and the error code CODE_FORWARD_LOGS_FAILED under the
     * domain "otelLogger".
     */
    private fun notifyError(): JobResult<HttpResponse> =
        JobResult<HttpResponse>(
            null,
            Error(
                "otelLogger",
                OtelLoggerError.CODE_FORWARD_LOGS_FAILED
            )
        )

    /**
     * Any Exception raised while building metadata or forwarding logs is turned into the failed
     * result from notifyError instead of being thrown.
     */
    override fun forwardLogs(
        localEnvironmentInfo: LocalEnvironmentInfo,
        token: String
    ): JobResult<HttpResponse> =
        runBlocking(EmptyCoroutineContext) {
            try {
                // A null sdkVersion, clientId or properties raises NullPointerException here. The
                // catch below turns it into a failed result.
                val meta = Meta(
                    MetaApp(
                        "rider-sdk",
                        Objects.requireNonNull(localEnvironmentInfo.sdkVersion)
                    ),
                    MetaUser(
                        Objects.requireNonNull(localEnvironmentInfo.clientId),
                        Objects.requireNonNull(localEnvironmentInfo.properties)
                    )
                )

                val logsResult = otelLogger.forwardSavedLogs(
                    meta,
                    TokenType.BEARER,
                    token
                )

                when (logsResult) {
                    // Both an upload and having no logs count as success: the result is an empty
                    // body with status 202 (HTTP_ACCEPTED).
                    SendResult.UPLOADED,
                    SendResult.NO_LOGS -> {
                        return@runBlocking JobResult<HttpResponse>(
                            HttpResponse(
                                ByteArray(0),
                                HttpURLConnection.HTTP_ACCEPTED
                            ),
                            null
                        )
                    }

                    SendResult.FAILED -> notifyError()
                }
            } catch (exception: Exception) {
                notifyError()
            }
        }

    override fun saveErrorLogs(logs: List<ErrorForLogging>) {
        runBlocking {
            val logEntries = mutableListOf<LogEntry>()
            // One entry is made per record, in input order. An empty list still calls saveLogs
            // with an empty list.
            logs.forEach { errorLog ->
                logEntries.add(errorLog.toLogEntry())
            }
            otelLogger.saveLogs(
                logEntries
            )
        }
    }

    override fun saveInfoLogs(logs: List<InfoForLogging>) {
        runBlocking {
            val logEntries = mutableListOf<LogEntry>()
            // Info records use their message where error records use the stack trace, with the
            // level set to INFO.
            logs.forEach { infoLog ->
                logEntries.add(infoLog.toLogEntry())
            }
            otelLogger.saveLogs(
                logEntries
            )
        }
    }
}
