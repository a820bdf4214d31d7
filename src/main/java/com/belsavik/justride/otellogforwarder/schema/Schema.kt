/*
 * Immutable bundle of schema options, each with a default, so Schema() with no arguments is valid.
 */
package com.belsavik.justride.otellogforwarder.schema

data class Schema(
    val metaProperties: Map<String, Any> = emptyMap(),
    val fieldMappings: Map<String, String> = emptyMap(),
    val flattenNestedObjects: Boolean = true,
    val enforceStringValues: Boolean = true,
    val excludedProperties: List<String> = emptyList()
)
