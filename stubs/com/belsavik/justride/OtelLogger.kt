// Stand-in for OtelLogger of the ticketing SDK maker's log forwarder (otellogforwarder), which is not in
// the tree. Saved entries are kept in memory; forwarding sends nothing to the collector: it answers
// NO_LOGS when nothing is saved, else clears the saved entries and answers UPLOADED.
package com.belsavik.justride

import com.belsavik.justride.models.LogEntry
import com.belsavik.justride.models.LogPathConfig
import com.belsavik.justride.models.LogRotationPolicy
import com.belsavik.justride.models.Meta
import com.belsavik.justride.models.SendResult
import com.belsavik.justride.models.TokenType

class OtelLogger(
    // The collector's client (models.FaroClient); nothing is sent to it.
    val faroClient: Any,
    val logPathConfig: LogPathConfig,
    val logRotationPolicy: LogRotationPolicy,
) {
    private val saved = mutableListOf<LogEntry>()

    suspend fun saveLogs(entries: List<LogEntry>) {
        synchronized(saved) { saved.addAll(entries) }
    }

    suspend fun forwardSavedLogs(meta: Meta, tokenType: TokenType, token: String): SendResult =
        synchronized(saved) {
            if (saved.isEmpty()) {
                SendResult.NO_LOGS
            } else {
                saved.clear()
                SendResult.UPLOADED
            }
        }
}
