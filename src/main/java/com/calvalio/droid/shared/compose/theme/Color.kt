package com.calvalio.droid.shared.compose.theme

import androidx.compose.ui.graphics.Color

/** The built-in palette's colors, those of the app's color resources (transit_primary, transit_accent). */
object ThemeColors {
    val lightPrimary = Color(0xFF1E88E5)
    val lightPrimaryVariant = Color(0xFF1565C0)
    val darkPrimary = Color(0xFF1E88E5)
    val darkSecondary = Color(0xFF2E7D32)
}
