// Stand-in for androidx.compose.material3's Text, progress indicator, divider and content
// color: Text gives its text to the composer; nothing is drawn.
package androidx.compose.material3

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

val LocalContentColor = staticCompositionLocalOf { Color.Black }

val LocalTextStyle = staticCompositionLocalOf { TextStyle.Default }

/**
 * Only the string and modifier reach the composer; color, style and the other settings are
 * ignored, whereas material3's Text lays them out and draws them.
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = 0L,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = 0L,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    (currentComposer as ComposerImpl).addText(text, modifier)
}

/**
 * Only the plain characters reach the composer, so span styles and inline content are dropped,
 * where material3 renders both.
 */
@Composable
fun Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = 0L,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = 0L,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) {
    (currentComposer as ComposerImpl).addText(text.text, modifier)
}

/**
 * Composes nothing, unlike material3, which draws an indeterminate spinning arc.
 */
@Composable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    strokeWidth: Dp = Dp(4f),
    trackColor: Color = Color.Transparent,
) {}

@Composable
fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = Dp(1f), color: Color = Color.Unspecified) {}

/** The content color over a background: white over a dark color, black over a light one. */
@Composable
fun contentColorFor(backgroundColor: Color): Color =
    if (backgroundColor.red * 0.299f + backgroundColor.green * 0.587f + backgroundColor.blue * 0.114f < 0.5f) Color.White else Color.Black

enum class SheetValue { Hidden, Expanded, PartiallyExpanded }

/** A modal sheet's value-change check (obfuscated y, the sheet's confirmValueChange): the change to [value] is confirmed. */
fun y(skipPartiallyExpanded: Boolean, onHide: Function0<*>, onExpand: Function0<*>, value: SheetValue, onHeight: Function1<*, *>): Boolean = true
