/*
 * Holds a section header's title and the color used to draw it.
 */
package com.calvalio.droid.shared.model.cpp.royale

import com.calvalio.droid.shared.model.cpp.Colors

data class AppThemeSectionHeader(
    val title: String,
    val titleTextColor: Colors,
)
