/*
 * Data class for a help-count button with a loading flag, colours, tap action, label and optional
 * avatar. Equality and hashing cover every field.
 */
package com.calvalio.droid.shared.model.cpp

import com.calvalio.droid.shared.model.cpp.royale.Avatar

data class CrowdsourceIndicatorButton(
    val helpCount: Int,
    val loading: Boolean,
    val backgroundColor: Colors,
    val foregroundColor: Colors,
    val tapAction: UserAction,
    val accessibilityLabel: String,
    val avatar: Avatar?,
)
