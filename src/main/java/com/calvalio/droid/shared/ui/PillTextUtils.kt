/*
 * Renders SmartString text as Compose UI: a countdown whose characters slide on their own, a
 * countdown tinted by a color tag, and link text that opens tapped URLs. showColoredText reads the
 * color from the string's tag, gets the live text from a SmartStringDateTimer through
 * derivedStateOf, and keeps the prior value so showCountdown can choose a slide direction with
 * compareNumericStrings. showLinkText builds an AnnotatedString with SmartStringFormatter, stores
 * each text layout in state, and maps a tap offset to a "link" annotation. The second showLinkText
 * overload turns a defaults bitmask into the first overload's default arguments.
 */
package com.calvalio.droid.shared.ui

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.util.smartStringToPlainText
import sydeto.java.src.LetterCase
import kotlinx.collections.immutable.toImmutableMap
import unnamed.CommonHelpers
import unnamed.asColor
import java.util.LinkedHashMap

object PillTextUtils {

    /**
     * Compares numerically, not lexically: "10" against "9" gives 10.compareTo(9) = 1, where
     * string order would say "10" is smaller.
     */
    @JvmStatic
    fun compareNumericStrings(a: String, b: String): Int {
        // Either side empty counts as equal. A string that isn't a plain integer, such as "1:05",
        // counts as 0.
        if (a.isEmpty() || b.isEmpty()) return 0
        val numA = a.toIntOrNull() ?: 0
        val numB = b.toIntOrNull() ?: 0
        return numA.compareTo(numB)
    }

    /**
     * The Row's content description gives screen readers the whole plain text. The digits are
     * composed as separate Text nodes.
     */
    @JvmStatic
    @Composable
    fun showCountdown(
        context: Context,
        smartString: SmartString,
        text: String,
        previousText: String,
        textStyle: TextStyle,
        timeColor: Color
    ) {
        val description = remember(smartString) { smartStringToPlainText(smartString, true, true, context).orEmpty() }
        Row(modifier = Modifier.semantics { contentDescription = description }) {
            // Each character is animated on its own
            text.forEachIndexed { index, _ ->
                AnimatedContent(
                    targetState = text.subSequence(index, index + 1),
                    transitionSpec = {
                        if (compareNumericStrings(text, previousText) > 0) {
                            // The new value is numerically larger, so the incoming character
                            // enters from below and the old one leaves upward. The direction comes
                            // from the whole text, so every character slides the same way.
                            slideInVertically { height -> height } togetherWith slideOutVertically { height -> -height }
                        } else {
                            // Covers a smaller value, an equal value and an empty side: the
                            // incoming character drops in from above and the old one leaves
                            // downward.
                            slideInVertically { height -> -height } togetherWith slideOutVertically { height -> height }
                        }
                    },
                    label = "Countdown",
                    contentKey = { digit -> "${text.length - index}:$digit" }
                ) { digit ->
                    Text(
                        text = digit.toString(),
                        color = timeColor,
                        style = textStyle
                    )
                }
            }
        }
    }

    /**
     * Draws something only when the string's first tag match has "color" as group 1. Its group 2
     * is parsed into a color pair, and isOnColorBackground picks one of the pair.
     */
    @JvmStatic
    @Composable
    fun showColoredText(
        smartString: SmartString,
        isOnColorBackground: Boolean,
        modifier: Modifier,
        style: TextStyle
    ) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // Created once and handed to the timer; it is not reset when smartString changes.
        val width = remember { mutableIntStateOf(0) }
        val text = smartString.value
        val tagMatch = SmartStringFormatter.tagPattern.find(text)
        val color: Color? = if (tagMatch != null && tagMatch.groupValues[1] == "color") {
            CommonHelpers.parseColorPair(tagMatch.groupValues[2]).asColor(isOnColorBackground)
        } else {
            null
        }

        // Without a color tag, nothing is composed.
        if (color == null) return

        val isInspectionMode = LocalInspectionMode.current
        // Keyed on smartString, so a new string gets a new timer-backed derived state. The state
        // re-evaluates when state it reads changes.
        val dateText = remember(smartString) {
            derivedStateOf(SmartStringDateTimer(width, context, smartString, scope, isInspectionMode))
        }

        // An empty timer text renders nothing.
        if (dateText.value.isEmpty()) return

        // LaunchedEffect runs after the composition that sees a new value. During that composition
        // previousText still holds the old value. For "10" becoming "9", showCountdown compares 9
        // with 10, gets a negative result and slides down; the effect then stores "9".
        val previousText = remember { mutableStateOf(dateText.value) }
        LaunchedEffect(dateText.value) {
            previousText.value = dateText.value
        }

        Row(modifier = modifier) {
            showCountdown(context, smartString, dateText.value, previousText.value, style, color)
        }
    }

    /**
     * The annotated string and the inline content map are rebuilt on every composition. The same
     * map passed to the formatter is what Text receives as inlineContent.
     */
    @JvmStatic
    @Composable
    fun showLinkText(
        smartString: SmartString,
        modifier: Modifier = Modifier,
        style: TextStyle,
        isDarkMode: Boolean = isSystemInDarkTheme(),
        textCase: LetterCase = LetterCase.Default,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1
    ) {
        val context = LocalContext.current
        val inlineContent = LinkedHashMap<String, InlineTextContent>()
        // Starts at 0 and resets when smartString changes.
        val width = remember(smartString) { mutableIntStateOf(0) }
        val scope = rememberCoroutineScope()
        val density = LocalDensity.current
        val isInspectionMode = LocalInspectionMode.current

        // A style without a font weight is formatted as FontWeight.Normal.
        val annotated = SmartStringFormatter.buildAnnotatedString(
            smartString.value,
            textCase,
            inlineContent,
            width,
            context,
            density,
            isDarkMode,
            isInspectionMode,
            style.fontWeight ?: FontWeight.Normal,
            style.fontSize,
            style.lineHeight,
            scope,
            style.color
        )

        val description = remember(smartString) { smartStringToPlainText(smartString, true, true, context).orEmpty() }
        // Null until the first onTextLayout, so taps before any layout are ignored.
        val layoutResult = remember(smartString) { mutableStateOf<TextLayoutResult?>(null) }

        // Stays the empty Modifier when the text has no "link" annotation, so plain text gets no
        // tap detector.
        var linkModifier: Modifier = Modifier
        if (annotated.hasStringAnnotations("link", 0, annotated.length)) {
            val uriHandler = LocalUriHandler.current
            // Keyed on the annotated text, the gesture block restarts when the text changes. It
            // reads the latest layout through state.
            linkModifier = linkModifier.pointerInput(annotated) {
                detectTapGestures { offset ->
                    val layout = layoutResult.value ?: return@detectTapGestures
                    // Maps the tap point to the character offset nearest to it in the last layout.
                    val position = layout.getOffsetForPosition(offset)
                    // A zero-width range finds annotations covering the tapped character. The
                    // first one wins; its url is the part before "%%" (the link color follows).
                    annotated.getStringAnnotations("link", position, position)
                        .firstOrNull()
                        ?.let { uriHandler.openUri(it.item.split("%%")[0]) }
                }
            }
        }

        // Reading width here subscribes this composable to it, so any change recomposes the text.
        // The text is shown only while the value is non-negative, and the initial 0 passes.
        if (width.intValue >= 0) {
            Text(
                text = annotated,
                modifier = modifier.then(linkModifier).clearAndSetSemantics { contentDescription = description },
                overflow = overflow,
                softWrap = softWrap,
                maxLines = maxLines,
                minLines = minLines,
                inlineContent = inlineContent.toImmutableMap(),
                onTextLayout = { layoutResult.value = it },
                style = style
            )
        }
    }

    /**
     * The lowered form of [showLinkText] that compiled callers use: the composer and change flags
     * are those of the call site, and an argument whose bit is set in defaults takes its default.
     */
    @JvmStatic
    @Composable
    fun showLinkText(
        smartString: SmartString,
        modifier: Modifier?,
        style: TextStyle,
        isDarkMode: Boolean,
        textCase: LetterCase?,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        composer: Composer?,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        // Bit 1 stands for modifier, and bits 3 to 8 for isDarkMode, textCase, overflow, softWrap,
        // maxLines and minLines. A set bit selects that parameter's default. A null modifier or
        // textCase also falls back. For example, defaults = 384 sets bits 7 and 8, giving
        // Int.MAX_VALUE and 1 while the rest come from the arguments. The overflow Int is wrapped
        // with TextOverflow(overflow).
        showLinkText(
            smartString,
            if (defaults and (1 shl 1) != 0) Modifier else modifier ?: Modifier,
            style,
            if (defaults and (1 shl 3) != 0) isSystemInDarkTheme() else isDarkMode,
            if (defaults and (1 shl 4) != 0) LetterCase.Default else textCase ?: LetterCase.Default,
            if (defaults and (1 shl 5) != 0) TextOverflow.Clip else TextOverflow(overflow),
            defaults and (1 shl 6) != 0 || softWrap,
            if (defaults and (1 shl 7) != 0) Int.MAX_VALUE else maxLines,
            if (defaults and (1 shl 8) != 0) 1 else minLines,
        )
    }

    /**
     * Has no suspension point and runs straight through. While enabled is true, each call flips
     * state once, so two calls restore the original value.
     */
    @JvmStatic
    suspend fun toggleAfterSignal(enabled: MutableState<Boolean>, state: MutableState<Boolean>) {
        if (enabled.value) {
            state.value = !state.value
        }
    }
}
