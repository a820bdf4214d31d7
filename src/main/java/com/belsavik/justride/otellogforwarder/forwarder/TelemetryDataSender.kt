package com.belsavik.justride.otellogforwarder.forwarder

import com.belsavik.justride.models.Meta
import com.belsavik.justride.models.SendResult
import com.belsavik.justride.models.TokenType
import com.belsavik.justride.otellogforwarder.networking.FaroCollectorClient
import com.belsavik.justride.otellogforwarder.schema.SchemaProcessor
import com.belsavik.justride.storage.fileStorage.LogStorage
import io.ktor.http.isSuccess
import kotlin.coroutines.cancellation.CancellationException

/**
 * Sends stored logs to the Faro collector.
 *
 * @property faroCollectorClient The client for making network requests to the Faro collector.
 * @property logStorage The storage for logs. Logs will be removed when they are successfully sent and reinstated
 * otherwise.
 */
internal class TelemetryDataSender(
    private val faroCollectorClient: FaroCollectorClient,
    private val logStorage: LogStorage
) {
    /**
     * Asynchronously sends the oldest stored logs.
     *
     * @param meta The context for the upload.
     * @param tokenType The type of token used for authentication.
     * @param token The authentication token.
     *
     * @return [SendResult.UPLOADED] if the logs were sent successfully, [SendResult.FAILED] if the logs were not sent
     * successfully, or [SendResult.NO_LOGS] if there were no logs to send.
     *
     */
    suspend fun forwardLogs(
        meta: Meta,
        tokenType: TokenType,
        token: String
    ): SendResult {
        // A null result means no stored logs, so no request is made and NO_LOGS is returned.
        val response = logStorage.takeOldestLogs()
        val sendResult = if (response != null) {
            val logs = SchemaProcessor.processPayload(meta, response.logs)
            // The user id is sent as the x-faro-session-id header value.
            val faroToken = meta.user.id
            val sendResult = try {
                faroCollectorClient.post(faroToken, logs, tokenType, token)
            } catch (e: Exception) {
                logStorage.reinstateLogFile(response.absoluteFilePath)
                if (e is CancellationException) throw e
                return SendResult.FAILED
            }
            // Kept so that deleting or reinstating acts on the same file whose logs were just
            // taken.
            val filePath = response.absoluteFilePath
            // Only 2xx statuses count as success. Any other status puts the file back so a later
            // call can retry it.
            if (sendResult.status.isSuccess()) {
                logStorage.deleteLogs(filePath)
                SendResult.UPLOADED
            } else {
                logStorage.reinstateLogFile(filePath)
                SendResult.FAILED
            }
        } else {
            SendResult.NO_LOGS
        }
        return sendResult
    }
}
