// Stand-in for androidx.compose.ui.text.style's paragraph and span values that a resolved TextStyle
// carries: text direction, line breaking, hyphenation, text motion, indent, geometric transform,
// foreground style and baseline shift. Nothing is laid out; the values are kept.
package androidx.compose.ui.text.style

import androidx.compose.ui.graphics.Color

@JvmInline
value class TextDirection(val value: Int) {
    companion object {
        val Ltr = TextDirection(1)
        val Rtl = TextDirection(2)
        val Content = TextDirection(3)
        val ContentOrLtr = TextDirection(4)
        val ContentOrRtl = TextDirection(5)
        val Unspecified = TextDirection(Int.MIN_VALUE)
    }
}

@JvmInline
value class LineBreak(val mask: Int) {
    companion object {
        val Simple = LineBreak(0x010101)
        val Heading = LineBreak(0x010201)
        val Paragraph = LineBreak(0x020302)
        val Unspecified = LineBreak(0)
    }
}

@JvmInline
value class Hyphens(val value: Int) {
    companion object {
        val None = Hyphens(1)
        val Auto = Hyphens(2)
        val Unspecified = Hyphens(Int.MIN_VALUE)
    }
}

class TextMotion private constructor(val linearity: Int, val subpixelTextPositioning: Boolean) {
    companion object {
        val Static = TextMotion(2, false)
        val Animated = TextMotion(1, true)
    }
}

data class TextIndent(val firstLine: Long = 0L, val restLine: Long = 0L) {
    companion object {
        val None = TextIndent()
    }
}

data class TextGeometricTransform(val scaleX: Float = 1f, val skewX: Float = 0f) {
    companion object {
        val None = TextGeometricTransform()
    }
}

/** What a span paints its text with: a color, or nothing given. */
interface TextForegroundStyle {
    val color: Color

    data class ColorStyle(override val color: Color) : TextForegroundStyle

    object Unspecified : TextForegroundStyle {
        override val color: Color get() = Color.Unspecified
    }
}

@JvmInline
value class BaselineShift(val multiplier: Float) {
    companion object {
        val None = BaselineShift(0f)
        val Unspecified = BaselineShift(Float.NaN)
    }
}
