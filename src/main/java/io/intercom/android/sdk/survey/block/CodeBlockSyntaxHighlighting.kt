package io.intercom.android.sdk.survey.block

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import io.intercom.android.sdk.ui.theme.IntercomSyntaxColors

// Replaces every <span class="…"> with a <font color> tag for the token's colour, and every
// closing </span> with </font>.
private val OPENING_SPAN = Regex("""<span class="([^"]*)">""")

private const val CLOSING_SPAN = "</span>"
private const val CLOSING_FONT = "</font>"

/**
 * Opening spans are rewritten before closing tags. Each tag is replaced on its own, so a tag that
 * is not matched is left unchanged.
 */
internal fun String.toSyntaxHighlightedHtml(syntax: IntercomSyntaxColors, defaultTextColor: Color): String =
    OPENING_SPAN.replace(this) { colorSpanFor(syntax, defaultTextColor, it) }
        .replace(CLOSING_SPAN, CLOSING_FONT)

// Builds the opening <font> tag from the span's class attribute.
private fun colorSpanFor(
    colors: IntercomSyntaxColors,
    defaultTextColor: Color,
    match: MatchResult,
): CharSequence {
    val color = resolveTokenColor(match.groupValues[1], colors, defaultTextColor)
    return "<font color=\"${color.toHtmlHex()}\">"
}

// Uses the first class word that maps to a palette role; otherwise the default text colour.
private fun resolveTokenColor(classAttribute: String, colors: IntercomSyntaxColors, defaultTextColor: Color): Color =
    classAttribute.split(' ')
        .firstNotNullOfOrNull { it.toTokenRole(colors) }
        ?: defaultTextColor

/**
 * Returns null for class words with no palette role, so the caller can move on to the next word.
 */
private fun String.toTokenRole(colors: IntercomSyntaxColors): Color? = when (this) {
    "k", "kc", "kd", "kn", "kp", "kr", "kt", "ow" -> colors.keyword
    "s", "s1", "s2", "sh", "si", "sr", "ss", "sa", "sb", "sc", "sd", "se", "dl", "sx", "na" -> colors.string
    "c", "c1", "ch", "cm", "cp", "cs", "cpf" -> colors.comment
    "m", "il", "mb", "mf", "mh", "mi", "mo" -> colors.number
    "o", "p" -> colors.operator
    "nf", "nc", "bp", "fm", "nb" -> colors.function
    "nt" -> colors.tag
    else -> null
}

/**
 * Alpha is masked off, so 0x80FF0000 becomes "#FF0000". Font colour takes only RGB.
 */
private fun Color.toHtmlHex(): String = "#%06X".format(toArgb() and 0xFFFFFF)
