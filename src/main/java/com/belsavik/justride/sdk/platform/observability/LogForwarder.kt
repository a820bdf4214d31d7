/*
 * Sends SDK log bodies to a telemetry collector through a TelemetryDataSender built once in the
 * constructor, and turns the outcome into a JobResult of HttpResponse. forwardLogs blocks the
 * calling thread with runBlocking while the sender works. Only a 202 status counts as success; any
 * other status or a thrown exception gives an observability error result with no response. When
 * the enabled flag is false, nothing is sent and a 202 result is returned.
 */
package com.belsavik.justride.sdk.platform.observability

import com.belsavik.justride.kmpobservabilitylibrary.Schema
import com.belsavik.justride.kmpobservabilitylibrary.TelemetryDataSender
import com.belsavik.justride.sdk.error.observability.ObservabilityError
import com.belsavik.justride.sdk.internal.models.network.HttpResponse
import com.belsavik.justride.sdk.jobs.JobResult
import kotlinx.coroutines.runBlocking

internal class LogForwarder : PlatformLogForwarder {
    private val dataSender: TelemetryDataSender
    private var enabledTelemetryDataSender: Boolean = false

    init {
        // The schema sets resource attributes for the SDK and the app, and maps both the errors
        // and info event kinds to logs.
        val schema = Schema(
            resource = mapOf(
                "sdk" to mapOf(
                    "version" to "1.8.0"
                ),
                "app" to mapOf(
                    "name" to "Retail SDK",
                    "environment" to "production"
                ),
            ),
            events = mapOf(
                "errors" to "logs",
                "info" to "logs"
            )
        )

        this.dataSender = TelemetryDataSender(schema, "https://faro-collector-prod-eu-west-2.grafana.net/collect/YOUR_FARO_APP_KEY")
    }

    override fun forwardLogs(body: String): JobResult<HttpResponse> = runBlocking {

        try {
            if (enabledTelemetryDataSender) {
                val response = dataSender.forwardLogs("JustrideSDK", body)
                // The status must be exactly 202, so a 200 or 204 also takes the error branch; on
                // success the result carries an empty body.
                if (response.statusCode == 202) {
                    return@runBlocking JobResult(
                        HttpResponse(
                            byteArrayOf(),
                            response.statusCode
                        ),
                        null
                    )
                } else {
                    return@runBlocking notifyError()
                }
            } else {
                // Forwarding is disabled, so report the logs as accepted without sending them
                return@runBlocking JobResult(
                    HttpResponse(
                        byteArrayOf(),
                        202
                    ),
                    null
                )
            }
        } catch (e: Exception) {
            // Any Exception thrown by the sender gives the same error result as a bad status, so
            // the caller never sees the exception.
            return@runBlocking notifyError()
        }
    }

    private fun notifyError(): JobResult<HttpResponse> {
        return JobResult(
            null,
            com.belsavik.justride.sdk.error.Error(
                "observability",
                ObservabilityError.CODE_FORWARD_LOGS_FAILED
            )
        )

    }
}
