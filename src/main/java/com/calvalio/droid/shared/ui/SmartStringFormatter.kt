/*
 * Turns a lightly marked-up string into a Compose AnnotatedString by replacing angle-bracket tags
 * with styled spans, formatted numbers and money, relative dates, links and inline images or text
 * chips. buildAnnotatedString finds each tag with tagPattern and copies the plain text before it
 * through applyLetterCase and appendThinSpacedText. It then handles the tag, calling itself again
 * for tags that wrap content, such as strikethrough, color and the weight and size tags. Inline
 * elements add a key to the inlineContent map, which the caller supplies and which every nested
 * call shares. Images arrive through loadInlineImage callbacks, and parseBackground and
 * parseShadow read fixed positions among a match's pipe-separated fields.
 */
package com.calvalio.droid.shared.ui

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.icu.text.MessageFormat
import android.icu.text.NumberFormat
import android.util.Size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Density
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.ImageColorScheme
import com.calvalio.droid.shared.ui.span.SmartCurrencyDisplayMode
import com.calvalio.droid.shared.util.ImageDownloader
import sydeto.java.src.Background
import sydeto.java.src.BackgroundEffect
import sydeto.java.src.BackgroundShape
import sydeto.java.src.BackgroundStyle
import sydeto.java.src.LetterCase
import sydeto.java.src.Padding
import sydeto.java.src.Shadow
import sydeto.java.src.ShadowElevation
import sydeto.java.src.TransitTextStyle
import java.util.Currency
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import unnamed.BitmapLoadListener
import unnamed.ColorSpecHelper
import unnamed.go0
import unnamed.ComposeKeys
import unnamed.CommonHelpers
import unnamed.DensityUtils
import unnamed.DrawableUtils2
import unnamed.DrawingUtils
import unnamed.InlineImageContent
import unnamed.MultiCaseLambda
import unnamed.RealtimeSymbolLambda
import unnamed.RegistryCache
import unnamed.RelativeDateSpan
import unnamed.ScheduleHeaderContent
import unnamed.SizedDrawableFactory
import unnamed.TextStyleDefaults
import unnamed.TextUnitUtils
import unnamed.TransitFonts
import unnamed.TransitUiUtils
import unnamed.UiHelpers
import unnamed.asColor

/**
 * Holds no per-call state; the only member state is the compiled tag pattern, so every method
 * depends only on its arguments.
 */
object SmartStringFormatter {
    /**
     * Group 1 is the tag name and groups 2 to 14 are up to thirteen optional pipe-separated
     * fields; for example "<number|3|ordinal>" gives group 1 "number", group 2 "3", group 3
     * "ordinal", and any field with nothing in it comes back as an empty string.
     */
    @JvmField
    val tagPattern: Regex

    init {
        // "image-with-background" is listed before "image" so that the longer name wins; because
        // each field's leading pipe is optional, a shorter name tried first could match and leave
        // "-with-background" in field 2.
        val tags = "(strong|small|light|bold-italic|color|image-with-background|text-with-background|image|date|realtime-symbol|number|currency|link|strikethrough)"
        var params = ""
        // The range 0..12 adds thirteen field groups, each matching an optional pipe and then any
        // run of characters other than a pipe or '>'.
        for (i in 0..12) {
            params += "\\|?([^|>]*)?"
        }
        tagPattern = Regex("<$tags$params>")
    }

    // Thin spaces are turned into sized inline placeholders; hyphens get a zero-width space so they can wrap.
    fun appendThinSpacedText(builder: AnnotatedString.Builder, text: String, density: Density, inlineContent: LinkedHashMap<String, InlineTextContent>) {
        val thinSpaceRegex = Regex("([^\u2009]*)(\u2009*)([^\u2009]*)")
        val matches = thinSpaceRegex.findAll(text)
        for (match in matches) {
            if (match.groupValues[1].length > 0) {
                builder.append(match.groupValues[1].replace("-", "-\u200B", false))
            }
            if (match.groupValues[2].length > 0) {
                // U+FEFF is a zero-width no-break character, so no line break is offered between
                // the text before it and the placeholder.
                builder.append("\uFEFF")
                val length = match.groupValues[2].length
                // A fresh key for each run of thin spaces gives every placeholder its own entry in
                // inlineContent.
                val key = DensityUtils.generateKey()
                // The thin spaces themselves become the placeholder's alternate text, and the run
                // length sets its width on the next line.
                builder.appendInlineContent(key, match.groupValues[2])
                val lineHeight = ColorSpecHelper.toTextUnit(length, density)
                val offset = UiHelpers.packInt(8)
                val spec = Placeholder(lineHeight, offset, PlaceholderVerticalAlign.Center)

                val lambda = MultiCaseLambda(density, 0.toByte())
                // The entry is stored under the same key that appendInlineContent used, which is
                // what links the placeholder to its content.
                inlineContent.put(key, InlineTextContent(spec) { lambda.invoke(it, currentComposer, 0) })

                if (match.groupValues[3].length > 0) {
                    builder.append("\uFEFF")
                }
            }
            if (match.groupValues[3].length > 0) {
                builder.append(match.groupValues[3])
            }
        }
    }

    /**
     * Default returns the text unchanged and Capitalized changes only the first character. Any
     * other case is chosen by enum position, and an ordinal past 3 throws.
     */
    fun applyLetterCase(text: String, letterCase: LetterCase): String {
        return when (letterCase) {
            LetterCase.Default -> text
            LetterCase.Capitalized -> if (text.length > 0) {
                val first = text.get(0)
                // A lowercase first letter is uppercased with the root locale. When that turns one
                // character into several, as "ß" becomes "SS", the first is kept and the rest are
                // lowercased, so "ßa" gives "Ssa"; U+0149 alone keeps its full uppercase form.
                val str = if (Character.isLowerCase(first)) {
                    val upper = first.toString().uppercase(Locale.ROOT)
                    if (upper.length > 1) {
                        if (first != '\u0149') {
                            upper.get(0).toString() + upper.substring(1).lowercase(Locale.ROOT)
                        } else {
                            upper
                        }
                    } else {
                        // When uppercasing gives a single character, the title-case form is used
                        // instead, so 'a' becomes 'A'.
                        Character.toTitleCase(first).toString()
                    }
                } else {
                    // A first character that is not lowercase stays as it is, and the rest of the
                    // text is never lowercased, so "hello World" becomes "Hello World".
                    first.toString()
                }
                (str + text.substring(1))
            } else {
                text
            }
            // Remaining cases are selected by their position in the enum: upper case, then lower case.
            else -> when (letterCase.ordinal) {
                2 -> text.uppercase(Locale.ROOT)
                3 -> text.lowercase(Locale.ROOT)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Parses one level of markup. Wrapping tags call this method again on their inner text,
     * passing a changed font weight, font size or color down while sharing the same inlineContent
     * map, dateTimer and layoutState. fontSizeSp sets the span sizes of "small", and fontSizeEm
     * sets the size of inline placeholders.
     */
    fun buildAnnotatedString(
        text: String,
        letterCase: LetterCase,
        inlineContent: LinkedHashMap<String, InlineTextContent>,
        dateTimer: MutableIntState,
        context: Context,
        density: Density,
        isDark: Boolean,
        isDisplayString: Boolean,
        fontWeight: FontWeight,
        fontSizeSp: Long,
        fontSizeEm: Long,
        layoutState: CoroutineScope,
        color: Color
    ): AnnotatedString {
        val builder = AnnotatedString.Builder()
        // startIndex is the cursor into text: everything before it has already been emitted, and
        // each branch moves it past the tag or past the matching closing tag.
        var match = tagPattern.find(text, 0)
        var startIndex = 0

        while (match != null && startIndex < text.length) {
            // The plain text between the cursor and this tag is copied with letter case and
            // thin-space handling; with Capitalized, that means each such segment gets its first
            // character capitalized.
            if (match.range.first > 0) {
                appendThinSpacedText(builder, applyLetterCase(
                    text.substring(startIndex, match.range.first), letterCase), density, inlineContent)
            }
            // For self-contained tags, the cursor sits just after the tag; wrapping tags move it
            // further below.
            startIndex = match.range.last + 1

            if (match.range.first - 1 > 0) {
                text.get(match.range.first - 1)
            }

            // Every name in the tag alternation has a branch here, and the tag's fields are read
            // by position from groupValues.
            val tagName = match.groupValues[1]
            when (tagName) {
                "realtime-symbol" -> {
                    // The key is fixed, so every realtime symbol in a single build shares one
                    // inlineContent entry, and the last one registered sets its size and color.
                    val placeholderKey = "realtime-symbol"
                    // U+2060 is a word joiner, so no line break falls between the symbol and the
                    // text before it.
                    builder.append("\u2060")
                    val word = applyLetterCase("real-time", letterCase)
                    builder.appendInlineContent(placeholderKey, word)
                    // The tick size is half of fontSizeEm's value clamped to 8..14: a value of 20
                    // gives 10, 30 gives 14 and 10 gives 8.
                    val tickSize = (TextUnitUtils.floatValue(fontSizeEm) / 2.0f).coerceIn(8.0f, 14.0f)
                    val placeholderSize = UiHelpers.packUnit(4294967296L, 2.0f + tickSize)
                    val spec = Placeholder(placeholderSize, fontSizeEm, PlaceholderVerticalAlign.TextTop)

                    val lambda = RealtimeSymbolLambda(tickSize, color)
                    inlineContent.put(placeholderKey, InlineTextContent(spec) { lambda.invoke(it, currentComposer, 0) })
                }
                "image-with-background" -> {
                    // Fields are: 2 image source, 3 alternate text (falls back to field 2), 4
                    // size, 5 image name, 6 color-scheme ordinal, 7 tint color, and from 8 the
                    // background fields read by parseBackground. An empty or non-numeric size or
                    // ordinal throws.
                    val textContent = match.groupValues[2]
                    var stateTextPlaceholder = match.groupValues[3]
                    if (stateTextPlaceholder.length == 0) {
                        stateTextPlaceholder = textContent
                    }

                    val altText = applyLetterCase(stateTextPlaceholder, letterCase)
                    val imageSize = match.groupValues[4].toInt()
                    val imageName = match.groupValues[5]
                    val scheme = ImageColorScheme.entries[match.groupValues[6].toInt()]
                    val iAsImageFallback = CommonHelpers.parseColorPair(match.groupValues[7]).asColorInt(isDark)
                    // Only the Background half of the pair is used here; the returned next index
                    // is ignored.
                    val backgroundResult = parseBackground(8, match.groupValues)

                    val imageType = CommonHelpers.toImageType(scheme, isDark)
                    val background = backgroundResult.second

                    // A random key keeps several images in one string from overwriting one
                    // another's inlineContent entries.
                    val pColor = UUID.randomUUID().toString()
                    builder.appendInlineContent(pColor, altText)

                    // This branch puts nothing into inlineContent itself; the factory gets the map
                    // and the key along with the size, background and colors, and it is invoked
                    // with the loaded size and drawable.
                    loadInlineImage(
                        textContent, iAsImageFallback, 0, imageSize, imageName, scheme, context, isDark, isDisplayString, density, dateTimer,
                        SizedDrawableFactory(
                            fontSizeEm, imageSize, density, background,
                            inlineContent, pColor, imageType, iAsImageFallback, isDark)
                    )
                }
                "number" -> {
                    // Field 2 must parse as a double or this throws. An "ordinal" field 3 formats
                    // with ICU's ordinal rule, so 3 becomes "3rd" in English; otherwise the
                    // default-locale number format is used, so 1234.5 becomes "1,234.5" in US
                    // English.
                    val number = match.groupValues[2].toDouble()
                    if (match.groupValues.size > 3 && match.groupValues[3] == "ordinal") {
                        builder.append(MessageFormat.format("{0, ordinal}", number))
                    } else {
                        builder.append(NumberFormat.getInstance().format(number))
                    }
                }
                "strikethrough" -> {
                    // The first closing tag after the opening one ends the span; with no closing
                    // tag, the rest of the string is struck through.
                    val stateText = "</$tagName>"
                    val closeIndex = text.indexOf(stateText, startIndex, false)
                    startIndex = if (closeIndex < 0) text.length else closeIndex + stateText.length
                    // The inner text is parsed recursively with the same settings, so tags nested
                    // inside the strikethrough still work.
                    val content = buildAnnotatedString(
                        text.substring(match.range.last + 1, if (closeIndex < 0) text.length else closeIndex), letterCase, inlineContent,
                        dateTimer, context, density, isDark, isDisplayString, fontWeight, fontSizeSp, fontSizeEm, layoutState, color)

                    // pushStyle returns the stack depth, and pop to that depth in finally keeps
                    // the builder's style stack balanced even if append throws.
                    val pColor = builder.pushStyle(
                        SpanStyle(textDecoration = TextDecoration.LineThrough)
                    )
                    try {
                        builder.append(content)
                    } finally {
                        builder.pop(pColor)
                    }
                }
                "text-with-background" -> {
                    // Fields are: 2 label text, 3 background color, 4 TransitTextStyle ordinal,
                    // and from 5 the background fields.
                    val stateText = applyLetterCase(match.groupValues[2], letterCase)

                    val backgroundColor = DrawingUtils.shiftToHighBits(CommonHelpers.parseColorPair(match.groupValues[3]).get(context))

                    val styleIndex = match.groupValues[4].toInt()
                    val pTextStyle = TransitTextStyle.entries[styleIndex]
                    val textStyle = TextStyleDefaults.styleFor(pTextStyle)

                    val background = parseBackground(5, match.groupValues).second

                    val pColor = UUID.randomUUID().toString()
                    builder.appendInlineContent(pColor, stateText)

                    // The label is measured with a platform Paint that uses the style's font size
                    // and typeface, so the placeholder can be sized before composition.
                    val textPaint = Paint()
                    textPaint.setTextSize(ColorSpecHelper.scaleFloat(TextUnitUtils.floatValue(textStyle.fontSize), density))
                    textPaint.setTypeface(TransitFonts.forStyle(pTextStyle, context))

                    // Width in pixels is the density-scaled left and right padding plus the
                    // measured text width.
                    val textMeasureW = ColorSpecHelper.scaleFloat(
                        (background.padding.left + background.padding.right).toFloat(), density
                    ) + textPaint.measureText(stateText)

                    // Height in pixels is the style's line height plus the top and bottom padding,
                    // scaled by density.
                    val iScaleFloat = ColorSpecHelper.scaleFloat(
                        (TextUnitUtils.floatValue(textStyle.lineHeight) + (background.padding.top + background.padding.bottom).toFloat()),
                        density
                    )

                    // Width is at least the height, so a one-character label such as "7" with 10
                    // px of text and a 30 px height gets a 30 px wide chip.
                    val uWidth = if (textMeasureW < iScaleFloat) iScaleFloat else textMeasureW

                    val fallbackHeight = UiHelpers.packInt(0)
                    val nextHeight = if (TextUnitUtils.isSameUnit(fontSizeEm, TextUnitUtils.UNSPECIFIED)) fallbackHeight else UiHelpers.packUnit(4294967296L, TextUnitUtils.floatValue(fontSizeEm))
                    // The pixel width is turned into sp because Placeholder takes text units.
                    val pxToSp = with(density) { uWidth.toSp() }

                    val spec = Placeholder(pxToSp, nextHeight, PlaceholderVerticalAlign.TextCenter)

                    // The content reads the sizes and the style through the refs it captures.
                    val screenDensity = density
                    val lambda = ScheduleHeaderContent(
                        iScaleFloat, kotlin.jvm.internal.Ref.LongRef().apply { element = nextHeight },
                        object : unnamed.DensityScope {
                            override val density = screenDensity.density
                            override val fontScale = screenDensity.fontScale
                        },
                        kotlin.jvm.internal.Ref.ObjectRef<androidx.compose.ui.text.TextStyle>().apply { element = textStyle },
                        backgroundColor, kotlin.jvm.internal.Ref.FloatRef().apply { element = uWidth }, background, isDark, stateText)
                    inlineContent.put(pColor, InlineTextContent(spec) { lambda.invoke(it, currentComposer, 0) })
                }
                "date" -> {
                    val nextDateTextFormatter = createDateFormatter(context, match, isDisplayString)
                    // Capitalized applies to the date only when the tag starts the string, so the
                    // date in "Leaves <date|...>" keeps its normal case.
                    val currentLetterCase = if (letterCase == LetterCase.Capitalized && match.range.first > 0) LetterCase.Default else letterCase

                    val dateTextContent = nextDateTextFormatter.getText(0, match.range.first, text)

                    builder.append(applyLetterCase(dateTextContent, currentLetterCase))

                    // A formatter that already has cachedText needs no refresh; otherwise a
                    // positive interval starts a timer through layoutState that works with
                    // dateTimer.
                    val refreshInterval = if (nextDateTextFormatter.cachedText != null) 0L else nextDateTextFormatter.refreshIntervalMs
                    if (refreshInterval > 0L) {
                        layoutState.startDateTimer(refreshInterval, dateTimer)
                    }
                }
                "link" -> {
                    // Fields are: 2 link data, 3 visible text, 4 link color. Only an underline is
                    // applied here; the color travels inside the annotation.
                    val linkText = applyLetterCase(match.groupValues[3], letterCase)
                    val linkData = match.groupValues[2]
                    val linkColor = match.groupValues[4]

                    val pColor = builder.pushStyle(
                        SpanStyle(textDecoration = TextDecoration.Underline)
                    )
                    try {
                        // The annotation value joins data and color with "%%", so
                        // "<link|a|Text|b>" underlines "Text" with a "link" annotation of "a%%b"
                        // that readers must split on "%%".
                        val pLink = builder.pushStringAnnotation("link", "$linkData%%$linkColor")
                        try {
                            builder.append(linkText)
                        } finally {
                            builder.pop(pLink)
                        }
                    } finally {
                        builder.pop(pColor)
                    }
                }
                "color" -> {
                    // The color applies to everything after the tag.
                    startIndex = text.length
                    // The whole remainder is parsed with tagColor passed as color, so realtime
                    // symbols and mono images inside it take the new color too.
                    val contentStart = match.range.last + 1
                    // The color field is resolved to one Color for the current isDark value.
                    val tagColor = CommonHelpers.parseColorPair(match.groupValues[2]).asColor(isDark)
                    val content = buildAnnotatedString(
                        text.substring(contentStart), letterCase, inlineContent, dateTimer, context, density,
                        isDark, isDisplayString, fontWeight, fontSizeSp, fontSizeEm, layoutState, tagColor)

                    val pColor = builder.pushStyle(
                        SpanStyle(color = tagColor)
                    )
                    try {
                        builder.append(content)
                    } finally {
                        builder.pop(pColor)
                    }
                }
                "image" -> {
                    // Fields are: 2 image source, 3 alternate text (falls back to field 2), 4
                    // size, 5 color-scheme ordinal, 6 tint, 7 background color, 8 vertical
                    // alignment, 9 icon name, and 10 and 11 shadow. The pipe count of the whole
                    // tag decides whether field 9 is read.
                    val segmentCount = match.value.split('|').size
                    val url = match.groupValues[2]
                    var imageName = match.groupValues[3]
                    if (imageName.length == 0) {
                        imageName = url
                    }
                    val displayName = applyLetterCase(imageName, letterCase)

                    val pColor = UUID.randomUUID().toString()
                    builder.appendInlineContent(pColor, displayName)

                    val iconSize = match.groupValues[4].toInt()
                    val iconName = if (segmentCount > 8) match.groupValues[9] else match.groupValues[4]
                    val iAsImageFallback = if (match.groupValues.size <= 5 || match.groupValues[6].length < 6) {
                        0
                    } else {
                        CommonHelpers.parseColorPair(match.groupValues[6]).get(context)
                    }
                    val iAsImageFallback2 = if (match.groupValues.size <= 6 || match.groupValues[7].length < 6) {
                        0
                    } else {
                        CommonHelpers.parseColorPair(match.groupValues[7]).get(context)
                    }

                    var colorFilter2 = 7
                    var colorFilter3 = ComposeKeys.DEFAULT_FILTER
                    var colorFilter = ComposeKeys.DEFAULT_ALIGNMENT

                    // Field 8 picks three alignment values at once from "Top", "Bottom" or
                    // "Center"; any other word keeps the Center defaults.
                    if (match.groupValues.size > 7) {
                        val horizontal2: String = match.groupValues[8]
                        colorFilter2 = when (horizontal2) {
                            "Top" -> 5
                            "Bottom" -> 6
                            "Center" -> 7
                            else -> 7
                        }
                        val horizontal3: String = match.groupValues[8]
                        colorFilter3 = when (horizontal3) {
                            "Top" -> ComposeKeys.TOP_FILTER
                            "Bottom" -> ComposeKeys.BOTTOM_FILTER
                            "Center" -> colorFilter3
                            else -> colorFilter3
                        }
                        val horizontal: String = match.groupValues[8]
                        colorFilter = when (horizontal) {
                            "Top" -> ComposeKeys.TOP_ALIGNMENT
                            "Bottom" -> ComposeKeys.BOTTOM_ALIGNMENT
                            "Center" -> colorFilter
                            else -> colorFilter
                        }
                    }

                    // The shadow comes from field 10 (color) and field 11 (elevation ordinal); see
                    // parseShadow for when this gives null.
                    val parseIntOrNull = if (match.groupValues.size > 10) {
                        parseShadow(10, match.groupValues)
                    } else {
                        null
                    }

                    // The scheme ordinal is parsed leniently here, so a bad field 5 only disables
                    // the mono color choice below.
                    val offset = match.groupValues[5].toIntOrNull()
                    val resolvedImageScheme = if (offset == null) null else ImageColorScheme.entries.getOrNull(offset)

                    // An explicit tint wins; otherwise a MONO image takes the current text color
                    // when one is set; otherwise no go0 is passed.
                    val overflow: go0? = if (iAsImageFallback != 0) {
                        go0(Color(iAsImageFallback), 5)
                    } else if (resolvedImageScheme == ImageColorScheme.MONO && color != Color.Unspecified) {
                        go0(color, 5)
                    } else {
                        null
                    }

                    // An icon name of "-1" forces MONO; in any other case field 5 is parsed
                    // strictly and a bad value throws.
                    val imageScheme = if (iconName == "-1") ImageColorScheme.MONO else ImageColorScheme.entries[match.groupValues[5].toInt()]

                    loadInlineImage(
                        url, iAsImageFallback, iAsImageFallback2, iconSize, iconName, imageScheme, context, isDark, isDisplayString, density, dateTimer,
                        InlineImageContent(
                            fontSizeEm, iconSize, inlineContent, pColor, density,
                            colorFilter2, iconName, parseIntOrNull, colorFilter,
                            CommonHelpers.toImageType(imageScheme, isDark),
                            overflow, colorFilter3, isDark)
                    )
                }
                "currency" -> {
                    // Fields are: 2 amount, 3 optional maximum, 4 ISO 4217 currency code, 5
                    // display mode name. The amount must parse as a double.
                    val amount = match.groupValues[2].toDouble()

                    val maxAmount = if (match.groupValues.size > 3 && match.groupValues[3].length > 0) {
                        match.groupValues[3].toDouble()
                    } else {
                        null
                    }

                    // Only a three-letter code is looked up, and an unknown one such as "ZZZ"
                    // gives null instead of throwing.
                    val currencyCode = if (match.groupValues.size <= 4 || match.groupValues[4].length != 3) {
                        null
                    } else {
                        try {
                            Currency.getInstance(match.groupValues[4])
                        } catch (tx: IllegalArgumentException) {
                            null
                        }
                    }

                    // An empty or unknown mode name makes valueOf throw, and that falls back to
                    // None.
                    val smartCurrencyDisplayMode = try {
                        if (match.groupValues.size > 5) SmartCurrencyDisplayMode.valueOf(match.groupValues[5]) else SmartCurrencyDisplayMode.None
                    } catch (tx: IllegalArgumentException) {
                        SmartCurrencyDisplayMode.None
                    }

                    val maxAmountValue = maxAmount

                    // An equal or missing maximum gives a single price, so amount 2 with max 2
                    // formats once; amount 2 with max 3.5 gives a range. Zeros mode builds its
                    // range from two optional-cents prices joined by a spaced em dash.
                    val formattedText = when (smartCurrencyDisplayMode) {
                        SmartCurrencyDisplayMode.None -> if (maxAmountValue == null || amount == maxAmountValue) {
                            TransitUiUtils.formatCurrency(amount, currencyCode)
                        } else {
                            TransitUiUtils.formatCurrencyRange(amount, maxAmountValue, currencyCode)
                        }
                        SmartCurrencyDisplayMode.Zeros -> if (maxAmountValue == null || amount == maxAmountValue) {
                            TransitUiUtils.formatCurrencyOptionalCents(amount, currencyCode)
                        } else {
                            TransitUiUtils.formatCurrencyOptionalCents(amount, currencyCode) +
                                    " \u2014 " +
                                    TransitUiUtils.formatCurrencyOptionalCents(maxAmountValue, currencyCode)
                        }
                    }
                    builder.append(formattedText)
                }
                "light", "small", "bold-italic", "strong" -> {
                    val tag = tagName
                    val stateText = "</$tag>"
                    // The first matching closing tag ends the span, and a missing one makes the
                    // rest of the string its content.
                    startIndex = text.indexOf(stateText, startIndex, false)
                    val contentStart = match.range.last + 1
                    if (startIndex < 0) {
                        startIndex = text.length
                    }

                    val nextLevel: FontWeight
                    val pFontStyle: FontStyle?

                    if (tag == "strong" || tag == "bold-italic") {
                        // strong and bold-italic raise the weight one step: Normal to SemiBold,
                        // SemiBold to Bold, Bold to ExtraBold, and any other weight to Bold.
                        // Passing nextLevel down means strong inside strong goes from Normal to
                        // SemiBold to Bold.
                        nextLevel = when (fontWeight) {
                            FontWeight.Normal -> FontWeight.SemiBold
                            FontWeight.SemiBold -> FontWeight.Bold
                            FontWeight.Bold -> FontWeight.ExtraBold
                            else -> FontWeight.Bold
                        }
                    } else {
                        // light and small lower the weight one step: ExtraBold to Bold, Bold to
                        // SemiBold, and any other weight to Normal.
                        nextLevel = when (fontWeight) {
                            FontWeight.ExtraBold -> FontWeight.Bold
                            FontWeight.Bold -> FontWeight.SemiBold
                            FontWeight.SemiBold -> FontWeight.Normal
                            else -> FontWeight.Normal
                        }
                    }
                    pFontStyle = if (tag == "bold-italic") FontStyle.Italic else null

                    // small keeps the high bits of fontSizeSp and divides its value by 1.5, so 15
                    // becomes 10. checkSpecified is called on fontSizeSp first.
                    val cFontSizeMultiplier = if (tag == "small") {
                        UiHelpers.checkSpecified(fontSizeSp)
                        UiHelpers.packUnit(fontSizeSp and 0xFF00000000L, TextUnitUtils.floatValue(fontSizeSp) / 1.5f)
                    } else {
                        fontSizeSp
                    }

                    val content = buildAnnotatedString(
                        text.substring(contentStart, startIndex), letterCase, inlineContent, dateTimer, context, density,
                        isDark, isDisplayString, nextLevel, cFontSizeMultiplier, fontSizeEm, layoutState, color)

                    val pColor = builder.pushStyle(
                        SpanStyle(fontSize = cFontSizeMultiplier, fontWeight = nextLevel, fontStyle = pFontStyle)
                    )
                    try {
                        builder.append(content)
                    } finally {
                        builder.pop(pColor)
                    }
                    // The cursor skips the closing tag only when one was found; otherwise it is
                    // already at the end.
                    if (startIndex < text.length) startIndex += stateText.length
                }
            }
            // The next search starts at the cursor, so text already consumed by a wrapping tag is
            // never searched again.
            if (startIndex < text.length) {
                match = tagPattern.find(text, startIndex)
            } else {
                match = null
            }
        }

        // Text after the last tag, or the whole string when there are no tags, is copied here; an
        // empty remainder adds nothing.
        appendThinSpacedText(builder, applyLetterCase(text.substring(startIndex), letterCase), density, inlineContent)
        return builder.toAnnotatedString()
    }

    /**
     * Field 3 has every "*0" removed and is then read as a whole number of seconds and turned into
     * milliseconds, so "12*0" gives 12000. Fields 2, 4 and 5 go to RelativeDateSpan unchanged, and
     * a non-numeric field 3 throws.
     */
    @JvmStatic
    fun createDateFormatter(context: Context, match: MatchResult, isDisplayString: Boolean): RelativeDateSpan {
        val value = match.groupValues[3].replace("*0", "", false).toLong() * 1000L
        return RelativeDateSpan(context, null, match.groupValues[2], value, match.groupValues[4], match.groupValues[5], isDisplayString)
    }

    /**
     * Loads the image either at once from app resources or through ImageDownloader. The callback
     * is invoked with the pixel size and drawable; on the resource path it is skipped when no
     * drawable is found.
     */
    fun loadInlineImage(
        url: String,
        tint: Int,
        bgColor: Int,
        iconSize: Int,
        iconName: String,
        imageScheme: ImageColorScheme,
        context: Context,
        isDark: Boolean,
        isDisplayString: Boolean,
        density: Density,
        dateTimer: MutableIntState,
        callback: (Size, Drawable?) -> Any?
    ) {
        if (iconName == "-1" || isDisplayString) {
            val drawable: Drawable? = when {
                // Display strings look up url in RegistryCache.CACHE for a drawable id and use the
                // bell_outline drawable when none is registered; an icon name of "-1" instead
                // loads a resource named by url.
                isDisplayString -> {
                    val drId = RegistryCache.CACHE.get(url) as Int?
                    context.getDrawable(drId ?: R.drawable.bell_outline)
                }
                else -> DrawableUtils2.getDrawableByName(context, url, false)
            }
            drawable?.let {
                // A positive iconSize sets the height to the density-scaled size and keeps the
                // aspect ratio with integer division, so a 48x24 drawable at a scaled size of 40
                // gets bounds of 80x40.
                if (iconSize > 0) {
                    val targetWidth = ColorSpecHelper.scaleInt(iconSize, density)
                    val targetHeight = ColorSpecHelper.scaleInt(iconSize, density)
                    it.setBounds(0, 0, targetWidth * it.intrinsicWidth / it.intrinsicHeight, targetHeight)
                } else {
                    it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                }
                // The size handed to the callback is read back from the bounds just set.
                val imageSize = Size(it.bounds.width(), it.bounds.height())
                callback(imageSize, it)
            }
        } else {
            // The downloader is configured before load: scheme-derived mode, tint, background as
            // surface and maximum size. The cached flag is read before load starts and passed to
            // the listener with the callback and dateTimer.
            val imageType = CommonHelpers.toImageType(imageScheme, isDark)
            val imageUrls = arrayOf(url)
            val downloader = ImageDownloader(*imageUrls)
            downloader.mode = imageType
            downloader.setTint(tint)
            downloader.surface = bgColor
            downloader.setMaxSize(iconSize)
            val cached = downloader.isCached()
            val handle = callback
            downloader.load(context, BitmapLoadListener(context, handle, cached, dateTimer))
        }
    }

    /**
     * Reads a color at index and an elevation ordinal at index+1. It returns null when the list is
     * too short, the elevation field is empty or the ordinal is past the last ShadowElevation; a
     * non-numeric elevation throws.
     */
    fun parseShadow(index: Int, segments: List<String>): Shadow? {
        if (index + 2 <= segments.size && segments[index + 1].length > 0) {
            val shadowElevationOrdinal = segments[index + 1].toInt()
            val shadowElevations = ShadowElevation.entries
            if (shadowElevationOrdinal < shadowElevations.size) {
                val iLocalColor = CommonHelpers.parseColorPair(segments[index])
                val selectedShadowElevation = shadowElevations[shadowElevationOrdinal]
                return Shadow(iLocalColor, selectedShadowElevation)
            }
        }
        return null
    }

    /**
     * Reads five fields from startPoint: shape ordinal, color, padding, corner radius and effect
     * ordinal, then an optional two-field shadow. It returns the index after the last field read,
     * so from startPoint 8 the shadow is read at 13 and 14 and the result is 15 with a shadow or
     * 13 without.
     */
    @JvmStatic
    fun parseBackground(startPoint: Int, segments: List<String>): Pair<Int, Background> {
        val backgroundShapes = BackgroundShape.entries
        val parsedShapeIndex = segments[startPoint].toIntOrNull() ?: -1
        // The shape is parsed leniently: an empty, non-numeric or out-of-range ordinal falls back
        // to Rectangle.
        val backgroundShape = if (parsedShapeIndex >= 0 && parsedShapeIndex < backgroundShapes.size) backgroundShapes[parsedShapeIndex] else BackgroundShape.Rectangle

        val iLocalColor = CommonHelpers.parseColorPair(segments[startPoint + 1])

        // Padding is four slash-separated integers in Padding's constructor order, such as
        // "4/2/4/2". Trailing empty pieces are dropped, so "4/2/4/2/" also counts; any other count
        // gives all zeros.
        val paddingComponents = segments[startPoint + 2].split("/")
        val nonEmptyPadding = paddingComponents.dropLastWhile { it.isEmpty() }
        val paddingStrings = nonEmptyPadding.toTypedArray()

        val paddingValues = if (paddingStrings.size != 4) {
            Padding(0, 0, 0, 0)
        } else {
            Padding(paddingStrings[0].toInt(), paddingStrings[1].toInt(), paddingStrings[2].toInt(), paddingStrings[3].toInt())
        }

        // The corner radius and effect ordinal are parsed strictly, so an empty, non-numeric or
        // out-of-range value throws.
        val cornerRadius = segments[startPoint + 3].toInt()

        val backgroundEffects = BackgroundEffect.entries
        val effectIndex = segments[startPoint + 4].toInt()
        val selectedBackgroundEffect = backgroundEffects[effectIndex]

        var offset = startPoint + 5
        val shadow = parseShadow(offset, segments)
        if (shadow != null) {
            offset += 2
        }

        return Pair(offset, Background(BackgroundStyle(iLocalColor, selectedBackgroundEffect), paddingValues, cornerRadius, backgroundShape, shadow))
    }
}
