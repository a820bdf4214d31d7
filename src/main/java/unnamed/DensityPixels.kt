package unnamed

import androidx.compose.ui.unit.Density

/** This many dp in pixels at density. */
fun Float.dp(density: Density): Float = this * density.density
