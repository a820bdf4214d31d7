/*
 * Bundles app and user metadata into one kotlinx-serializable value, with each part encoded as a
 * nested object.
 */
package com.belsavik.justride.models

import kotlinx.serialization.Serializable

@Serializable
data class Meta(
    val app: MetaApp,
    val user: MetaUser,
)
