package com.calvalio.droid.shared.ui

import androidx.compose.ui.graphics.Color

/**
 * An ARGB color int, such as Colors.get(context) gives, as a Compose Color.
 */
val Int.compose: Color
    get() = Color(this)
