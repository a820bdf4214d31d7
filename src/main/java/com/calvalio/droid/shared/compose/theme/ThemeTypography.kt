package com.calvalio.droid.shared.compose.theme

import androidx.compose.material.Typography

/** The type scale the theme gives MaterialTheme: Material's baseline. */
object ThemeTypography {
    val typography = Typography()
}
