package com.belsavik.justride.otellogforwarder.schema

import com.belsavik.justride.models.Meta
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Builds JSON payloads out of log metadata and log entries.
 */
object SchemaProcessor {

    /**
     * Combines [meta] and the JSON strings in [logs] into a single JSON object
     * with the keys "meta" and "logs". Log entries that are not valid JSON are skipped.
     * Returns the payload as a JSON string.
     */
    internal fun processPayload(
        meta: Meta,
        logs: List<String>
    ): String {
        val json = Json { prettyPrint = true }
        // LinkedHashMap keeps insertion order, so "meta" is always written before "logs" in the
        // output.
        val payload = LinkedHashMap<String, JsonElement>()
        payload["meta"] = json.encodeToJsonElement(
            serializer = Meta.serializer(),
            value = meta
        )
        // Unparseable entries are dropped without notice. An empty or all-invalid list still
        // yields an empty "logs" array.
        payload["logs"] = logs.mapNotNull { runCatching { json.parseToJsonElement(it) }.getOrNull() }.run(::JsonArray)
        return json.encodeToString(
            serializer = JsonObject.serializer(),
            value = JsonObject(payload)
        )
    }

}
