package com.calvalio.droid.shared.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * The app's theme around [content]: the material colors of the dark or light mode, by default the
 * system's.
 */
@Composable
fun AppTheme(isDarkMode: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    MaterialTheme(if (isDarkMode) darkColors() else lightColors(), content)
}

/** The lowered form: bit 0 of [default] leaves isDarkMode to the system. */
fun AppTheme(isDarkMode: Boolean, content: (Composer, Int) -> Unit, composer: Composer?, changed: Int, default: Int) =
    AppTheme(if (default and 1 != 0) isSystemInDarkTheme() else isDarkMode) { content(currentComposer, 0) }
