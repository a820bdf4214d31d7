package unnamed

import androidx.compose.ui.graphics.Brush

/**
 * A sweep gradient through [colors] (ARGB ints, spread evenly), running clockwise from 0 degrees
 * to [endAngle] degrees.
 */
class SweepGradientBrush(val colors: IntArray, val endAngle: Float) : Brush() {
    override fun equals(other: Any?): Boolean =
        other is SweepGradientBrush && colors.contentEquals(other.colors) && endAngle == other.endAngle

    override fun hashCode(): Int = 31 * colors.contentHashCode() + endAngle.hashCode()
}
