/*
 * Rideshare button state: colors, label, enabled flag and an optional URL, flagged as deep link or
 * not.
 */
package com.calvalio.droid.shared.model.cpp.riding

import com.calvalio.droid.shared.model.cpp.Colors

data class RideshareButtonViewModel(
    val backgroundColor: Colors,
    val textColor: Colors,
    val text: String,
    val isEnabled: Boolean,
    val isDeepLink: Boolean,
    val url: String?
)
