/*
 * Holds a user id plus arbitrary string-to-string attributes, which serialize as a map.
 */
package com.belsavik.justride.models

import kotlinx.serialization.Serializable

@Serializable
data class MetaUser(
    val id: String,
    val attributes: Map<String, String>,
)
