// Stand-in for androidx.compose.ui.util's MathHelpers: linear interpolation between two floats.
package androidx.compose.ui.util

/** The value fraction of the way from start to stop: 0 gives start and 1 gives stop. */
fun lerp(start: Float, stop: Float, fraction: Float): Float = (1 - fraction) * start + fraction * stop
