// Stand-in for androidx.compose.ui.text's ParagraphStyle (its values as fields, as lowered Java code reads them) and the split of a TextStyle into its span
// and paragraph styles (spanStyle, paragraphStyle, and TextStyle made from the two), with SpanStyle's
// full constructor. The stand-in TextStyle and SpanStyle keep only some values (TextStyle.kt,
// SpanStyle.kt): the others a span may be given read as not given.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit

data class ParagraphStyle(
    val textAlign: TextAlign = TextAlign.Unspecified,
    val textDirection: TextDirection = TextDirection.Unspecified,
    @JvmField val lineHeight: TextUnit = 0L,
    @JvmField val textIndent: TextIndent? = null,
    @JvmField val platformStyle: Any? = null,
    @JvmField val lineHeightStyle: LineHeightStyle? = null,
    val lineBreak: LineBreak = LineBreak.Unspecified,
    val hyphens: Hyphens = Hyphens.Unspecified,
    @JvmField val textMotion: TextMotion? = null,
) {
    // The value classes' ints as lowered Java code reads them (the paragraph style's saver).
    @JvmField val textAlignValue: Int = textAlign.value
    @JvmField val textDirectionValue: Int = textDirection.value
    @JvmField val lineBreakMask: Int = lineBreak.mask
    @JvmField val hyphensValue: Int = hyphens.value
}

val TextStyle.spanStyle: SpanStyle get() = SpanStyle(color, fontSize, fontWeight, fontStyle, textDecoration)

/**
 * Keeps only text align and line height, where Compose's paragraphStyle carries every paragraph
 * value of the style.
 */
val TextStyle.paragraphStyle: ParagraphStyle get() = ParagraphStyle(textAlign = textAlign, lineHeight = lineHeight)

val TextStyle.platformStyle: Any? get() = null

/**
 * Drops the platform style and every paragraph value but align and line height; Compose keeps them
 * all.
 */
fun TextStyle(spanStyle: SpanStyle, paragraphStyle: ParagraphStyle, platformStyle: Any?): TextStyle = TextStyle(
    color = spanStyle.color,
    fontSize = spanStyle.fontSize,
    fontWeight = spanStyle.fontWeight,
    fontStyle = spanStyle.fontStyle,
    textDecoration = spanStyle.textDecoration,
    textAlign = paragraphStyle.textAlign,
    lineHeight = paragraphStyle.lineHeight,
)

/**
 * Keeps only the color, size, weight, style and decoration, where Compose's SpanStyle keeps every
 * argument.
 */
fun SpanStyle(
    textForegroundStyle: TextForegroundStyle, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?,
    fontSynthesis: FontSynthesis?, fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: TextUnit,
    baselineShift: BaselineShift?, textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?,
    background: Color, textDecoration: TextDecoration?, shadow: Shadow?, platformStyle: Any?, drawStyle: DrawStyle?,
): SpanStyle = SpanStyle(textForegroundStyle.color, fontSize, fontWeight, fontStyle, textDecoration)

val SpanStyle.textForegroundStyle: TextForegroundStyle
    get() = if (color == Color.Unspecified) TextForegroundStyle.Unspecified else TextForegroundStyle.ColorStyle(color)
/**
 * Fixed values: unlike Compose's, these ignore what the span was built with.
 */
val SpanStyle.fontSynthesis: FontSynthesis? get() = null
val SpanStyle.fontFamily: FontFamily? get() = null
val SpanStyle.fontFeatureSettings: String? get() = null
val SpanStyle.letterSpacing: TextUnit get() = 0L
val SpanStyle.baselineShift: BaselineShift? get() = null
val SpanStyle.textGeometricTransform: TextGeometricTransform? get() = null
val SpanStyle.localeList: LocaleList? get() = null
val SpanStyle.background: Color get() = Color.Unspecified
val SpanStyle.shadow: Shadow? get() = null
val SpanStyle.platformStyle: Any? get() = null
val SpanStyle.drawStyle: DrawStyle? get() = null
