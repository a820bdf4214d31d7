/*
 * Builds the app's Material theme, choosing a dark or light palette from the system setting unless
 * a value is passed in. In previews it uses that palette directly; at runtime it refreshes
 * DarkMode with the context and prefers colors read from the context's MDC theme, falling back to
 * the palette.
 */
package com.calvalio.droid.shared.compose.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode

import androidx.compose.foundation.isSystemInDarkTheme
import com.calvalio.droid.shared.util.DarkMode

import androidx.compose.ui.unit.LayoutDirection
import com.google.accompanist.themeadapter.material.createMdcTheme

val darkColorPalette: Colors =
    darkColors(
        primary = ThemeColors.darkPrimary,
        primaryVariant = ThemeColors.darkPrimary,
        secondary = ThemeColors.darkSecondary,
    )

val lightColorPalette: Colors =
    lightColors(
        primary = ThemeColors.lightPrimary,
        primaryVariant = ThemeColors.lightPrimaryVariant,
        secondary = Color.White,
    )

@Composable
fun TransitComposeTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    val theme = if (darkTheme) darkColorPalette else lightColorPalette
    // Preview rendering skips the context-based branch, so neither DarkMode nor the MDC theme is
    // touched there.
    if (LocalInspectionMode.current) {
        MaterialTheme(theme, ThemeTypography.typography, content = content)
    } else {
        val activity = LocalContext.current
        DarkMode.update(activity)
        // Colors read from the context's theme take precedence over the built-in palette
        val view = createMdcTheme(activity, LayoutDirection.Ltr, readColors = true, readTypography = true)
        // Typography always comes from ThemeTypography; the typography read from the context is
        // not passed on.
        MaterialTheme(view.colors ?: theme, ThemeTypography.typography, content = content)
    }
}
