/*
 * Holds an app name and version as two required serializable strings.
 */
package com.belsavik.justride.models

import kotlinx.serialization.Serializable

@Serializable
data class MetaApp(
    val name: String,
    val version: String,
)
