package com.calvalio.droid.shared.ui

import androidx.compose.ui.graphics.Color
import com.calvalio.droid.shared.model.cpp.Colors

/** The engine colour for the given theme as a Compose colour. */
fun Colors.asColor(dark: Boolean): Color = Color(get(dark))
