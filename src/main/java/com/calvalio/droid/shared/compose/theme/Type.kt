/*
 * Declares a composition local that supplies a replacement Typography object to composables below
 * a provider; readers with no provider above them get the fallback built here.
 */
package com.calvalio.droid.shared.compose.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

/**
 * As a static local, changing the provided value recomposes the whole provided subtree rather than
 * only the readers, which suits a value set once per theme.
 */
internal val LocalReplacementTypography: ProvidableCompositionLocal<Typography> =
    staticCompositionLocalOf {
        // The fallback fills every style slot with TextStyle.Default, so reading it without a
        // provider gives unstyled text instead of an error.
        Typography(
            TextStyle.Default,
            TextStyle.Default,
            TextStyle.Default,
            TextStyle.Default,
            TextStyle.Default,
            TextStyle.Default,
            TextStyle.Default,
            TextStyle.Default,
            TextStyle.Default,
            TextStyle.Default,
            TextStyle.Default,
            TextStyle.Default,
            TextStyle.Default,
            TextStyle.Default,
            TextStyle.Default,
            TextStyle.Default,
            TextStyle.Default,
            TextStyle.Default,
            TextStyle.Default,
            TextStyle.Default,
            TextStyle.Default,
            TextStyle.Default,
            TextStyle.Default,
            TextStyle.Default,
            TextStyle.Default,
            TextStyle.Default,
            TextStyle.Default,
        )
    }
