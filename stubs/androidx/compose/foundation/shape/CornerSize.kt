// Stand-in for androidx.compose.foundation.shape.CornerSize: a corner's size as a percent of the
// shape's shorter side; never drawn.
package androidx.compose.foundation.shape

interface CornerSize

private data class PercentCornerSize(val percent: Int) : CornerSize

fun CornerSize(percent: Int): CornerSize = PercentCornerSize(percent)
