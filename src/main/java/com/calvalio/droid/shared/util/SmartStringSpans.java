/*
 * Turns SmartString markup, text carrying inline tags written as "<name|field|...>" with optional
 * "</name>" closers, into either a spanned string for a TextView or a plain string.
 * buildSpannedText scans the tags and attaches spans over the raw text, leaving every tag
 * character in place and covering tag text with MarkerSpans. When a tag needs a taller line, it
 * calls fillGapsWithSpacers so the text not covered by markers gets spacers of that height.
 * toPlainText walks the same tag names and substitutes text suited to display or to accessibility
 * labels. Building the spanned text also changes the TextView itself, which setSmartText relies on
 * by building and assigning in one call.
 */
package com.calvalio.droid.shared.util;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageColorScheme;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.ui.SmartStringFormatter;
import com.calvalio.droid.shared.ui.span.CustomTypefaceResizableSpan;
import com.calvalio.droid.shared.ui.span.RouteImageSpan;
import com.calvalio.droid.shared.ui.span.SmartCurrencyDisplayMode;

import sydeto.java.src.Accessibility;
import sydeto.java.src.Background;
import sydeto.java.src.TransitTextStyle;

import java.util.Arrays;
import java.util.Currency;

import unnamed.AlphaSpan;
import unnamed.CallbackDispatcher;
import unnamed.ColorSpan;
import unnamed.ColorSpecHelper;
import unnamed.CommonHelpers;
import unnamed.ComposeUtils2;
import unnamed.CurrencyUtils;
import unnamed.DensityUtils;
import unnamed.DrawableUtils2;
import unnamed.ImageBackgroundSpan;
import unnamed.ImageSpanData;
import unnamed.MarkerSpan;
import unnamed.NumericSpan;
import unnamed.RealtimeSymbolSpan;
import unnamed.RelativeDateSpan;
import unnamed.SmartStringAccessibilityDelegate;
import unnamed.SpacerSpan;
import unnamed.SpanComparator;
import unnamed.StringUtils2;
import unnamed.TextBackgroundSpan;
import unnamed.TransitFonts;
import unnamed.CustomTypefaceSpan;

/**
 * Holds only static methods; being abstract, it is not instantiated directly.
 */
public abstract class SmartStringSpans {
    /**
     * Covers every stretch of the text that no MarkerSpan covers with a SpacerSpan of the given
     * height, so that ordinary text sits on the same raised line as a tall image or background.
     * For example, with length 20 and markers at [0,5) and [10,12), spacers go on [5,10) and
     * [12,20). Each call adds new spacers and does not remove the ones set earlier.
     */
    public static void fillGapsWithSpacers(SpannableString text, int maxHeight) {
        MarkerSpan[] spans = text.getSpans(0, text.length(), MarkerSpan.class);
        // The gap walk below depends on the markers arriving in the comparator's order, because it
        // tracks only the end of the previous marker.
        Arrays.sort(spans, new SpanComparator(text, (byte) 6));
        int remaining = 0;
        for (MarkerSpan span : spans) {
            int start = text.getSpanStart(span);
            // A marker that starts at or before the previous marker's end, whether touching or
            // overlapping, leaves no gap, so no spacer is added.
            if (start > remaining) {
                text.setSpan(new SpacerSpan(maxHeight), remaining, start, 0);
            }
            remaining = text.getSpanEnd(span);
        }
        // Handles the tail after the last marker, or the whole text when there are no markers at
        // all.
        if (remaining < text.length()) {
            text.setSpan(new SpacerSpan(maxHeight), remaining, text.length(), 0);
        }
    }

    /**
     * Returns "" for a null Accessibility. Otherwise it yields toPlainText's accessibility form of
     * the label with time padding on, which is null when the label itself is null.
     */
    public static String getAccessibilityLabel(Accessibility accessibility, Context context) {
        if (accessibility == null) {
            return "";
        }
        return toPlainText(accessibility.getLabel(), true, true, context);
    }

    /**
     * Parses one color, or a pair separated by "/" that Colors resolves against the context. On
     * any parse failure it returns what it has so far: ViewCompat.MEASURED_STATE_MASK, which read
     * as an ARGB int is opaque black, if the first part failed, or the first part's color if only
     * the second part failed.
     */
    public static int parseColor(Context context, String color) {
        int primaryColor = ViewCompat.MEASURED_STATE_MASK;
        // The split happens before the try block, so a null color string throws instead of falling
        // back to the default.
        String[] components = color.split("/");
        try {
            primaryColor = CommonHelpers.parseColorString(components[0]);
            if (components.length > 1) {
                // Only the first two parts are used; any further "/" parts are ignored.
                return new Colors(primaryColor, CommonHelpers.parseColorString(components[1])).get(context);
            }
            return primaryColor;
        } catch (Exception e) {
            return primaryColor;
        }
    }

    /**
     * Builds the spanned text for the view and adjusts the view as tags require: it may set line
     * height, min height and movement method, and it clears the transformation method. Two values
     * carry from tag to tag within one call. lineHeight only ever grows, and currentColor feeds
     * later color and alpha tags. Integer, long and double fields are parsed without a catch here,
     * so a malformed number throws out of this method. Returns null for a null SmartString.
     */
    public static SpannableString buildSpannedText(SmartString smartString, TextView textView, CallbackDispatcher callback) {
        if (smartString == null) {
            return null;
        }
        // Moves a space that follows a strong, light or bold-italic closer to just before it,
        // which puts that space inside the styled run. Each swap keeps the string length the same,
        // so every index later taken from stringValue still matches finalString.
        String stringValue = smartString.getValue().replaceAll("</strong> ", " </strong>").replaceAll("</light> ", " </light>").replaceAll("</bold-italic> ", " </bold-italic>");
        SpannableString finalString = new SpannableString(stringValue);
        // Starts at the view's current line height. Tags that need more room raise it, and later
        // tags compare against the raised value.
        int lineHeight = textView.getLineHeight();
        // Starts as -1. It is replaced by text-with-background and by color tags whose field is
        // long enough, and the alpha and color tags apply it.
        int currentColor = -1;
        int end = 0;
        while (true) {
            // Each pass finds the next "<" after the previous tag's ">", so tags are handled
            // strictly left to right.
            int start = stringValue.indexOf("<", end);
            if (start == -1) {
                break;
            }
            end = stringValue.indexOf(">", start);
            if (end == -1) {
                break;
            }
            // A "/" right after "<" marks a closing tag. It gets no processing of its own here and
            // is hidden, where that happens, by the opening tag's case.
            if (stringValue.charAt(start + 1) != '/') {
                // This is the nearest "</" after the opening tag, whatever its name, so for nested
                // tags the inner closer ends the outer style.
                int closeTag = stringValue.indexOf("</", start);
                int finalTag = closeTag != -1 ? stringValue.indexOf(">", closeTag) : -1;
                if (end != -1) {
                    String markerText = stringValue.substring(start + 1, end);
                    // Fields are split on "|", so field values themselves cannot contain "|";
                    // field 0 is the tag name.
                    String[] markerValues = markerText.split("\\|");
                    switch (markerValues[0]) {
                        case "realtime-symbol": {
                            // Clears any text transformation on the view before the animated
                            // symbol span is added.
                            textView.setTransformationMethod(null);
                            // When a date span ends right before this tag, the character shown
                            // there is the date's last rendered character, not the raw tag text,
                            // so that character is used instead.
                            RelativeDateSpan[] dateSpans = finalString.getSpans(start > 0 ? start - 1 : 0, start, RelativeDateSpan.class);
                            Character previousChar;
                            if (dateSpans.length > 0) {
                                String lastDateString = dateSpans[dateSpans.length - 1].getText(0, 0, null);
                                if (lastDateString != null && lastDateString.length() > 0) {
                                    previousChar = lastDateString.charAt(lastDateString.length() - 1);
                                } else {
                                    previousChar = null;
                                }
                            } else if (start > 0) {
                                previousChar = stringValue.charAt(start - 1);
                            } else {
                                previousChar = null;
                            }
                            int animationState = RealtimeSymbolSpan.animationState;
                            AnimatedVectorDrawableCompat animation = AnimatedVectorDrawableCompat.create(textView.getContext(), R.drawable.real_time_animation);
                            // Text counts as large when the view's size in pixels exceeds 15 as
                            // converted by ColorSpecHelper.toFloatPixels; this choice sets both
                            // the spacing and the baseline offset below.
                            boolean largeText = textView.getTextSize() > ColorSpecHelper.toFloatPixels(15, ColorSpecHelper.getSizeConfig());
                            RealtimeSymbolSpan span;
                            if (animation != null) {
                                // Mutating gives this span its own drawable state, so animating it
                                // does not affect other drawables loaded from the same resource.
                                animation.mutate();
                                animation.setBounds(0, 0, animation.getIntrinsicWidth(), animation.getIntrinsicHeight());
                                span = new RealtimeSymbolSpan(animation, textView);
                            } else {
                                span = null;
                            }
                            if (span != null) {
                                // Large text starts from dpToPx(3) and small text from 1 pixel.
                                // After a capital letter, a digit or one of "tidfjl", the spacing
                                // becomes dpToPx(6) for large text or dpToPx(3) for small text.
                                float spacing = largeText ? DensityUtils.dpToPx(3.0F) : 1.0F;
                                // Characters with tall ascenders need more room before the symbol
                                if (previousChar != null && StringUtils2.contains("ABCDEFGHIJKLMNOPQRSTUVWXYZtidfjl1234567890", previousChar)) {
                                    spacing = largeText ? DensityUtils.dpToPx(6.0F) : DensityUtils.dpToPx(3.0F);
                                }
                                // Worked case: with density 2, small text and a preceding "a",
                                // leadingSpace is 2*3 + 1 = 7 pixels.
                                span.leadingSpace = ColorSpecHelper.getSizeConfig().getDensity() * 3.0F + spacing;
                                span.trailingSpace = DensityUtils.dpToPx(2.0F);
                                span.baselineOffset = largeText ? DensityUtils.dpToPx(1.0F) : 4.0F;
                            }
                            finalString.setSpan(span, start, end + 1, 0);
                            break;
                        }
                        case "image-with-background": {
                            int previousHeight = lineHeight;
                            // Field 1 is the source and field 3 the height. Field 4 equal to "-1"
                            // selects a local image, and anything else a server image. Field 5
                            // indexes ImageColorScheme entries and field 6 is a color pair; the
                            // background is parsed from field 7 onward.
                            String src = markerValues[1];
                            int height = Integer.parseInt(markerValues[3]);
                            ImageViewModel.ImageSource source = "-1".equals(markerValues[4]) ? ImageViewModel.ImageSource.Local : ImageViewModel.ImageSource.Server;
                            ImageColorScheme scheme = ImageColorScheme.getEntries().get(Integer.parseInt(markerValues[5]));
                            Colors colors = CommonHelpers.parseColorPair(markerValues[6]);
                            int color = colors.get(textView.getContext());
                            Background background = SmartStringFormatter.parseBackground(7, Arrays.asList(markerValues)).component2();
                            // The required line height is the image height plus the background's
                            // top and bottom padding, converted to pixels.
                            lineHeight = ColorSpecHelper.toIntPixels(height + background.getPadding().getTop() + background.getPadding().getBottom(), ColorSpecHelper.getSizeConfig());
                            // Only a taller requirement changes the view and spreads spacers;
                            // otherwise lineHeight goes back to its earlier value, so it never
                            // shrinks. setLineHeight is used only on API 28 and up, while
                            // setMinHeight applies on every level.
                            if (lineHeight > previousHeight) {
                                if (Build.VERSION.SDK_INT >= 28) {
                                    textView.setLineHeight(lineHeight);
                                }
                                textView.setMinHeight(lineHeight);
                                fillGapsWithSpacers(finalString, lineHeight);
                            } else {
                                lineHeight = previousHeight;
                            }
                            finalString.setSpan(new ImageBackgroundSpan(textView, textView.getContext(), src, source, scheme, height, color, background), start, end + 1, 0);
                            break;
                        }
                        case "number": {
                            double rawValue = Double.parseDouble(markerValues[1]);
                            // The NumericSpan covers the whole tag, whose value is field 1 parsed
                            // as a double.
                            finalString.setSpan(new NumericSpan(rawValue), start, end + 1, 33);
                            break;
                        }
                        case "strikethrough":
                            // Without any later closer, only the opening tag is hidden and nothing
                            // is struck through. With one, the strike covers from the opening "<"
                            // up to the closer, and the closer is hidden.
                            if (finalTag != -1) {
                                finalString.setSpan(new StrikethroughSpan(), start, closeTag, 33);
                                finalString.setSpan(new MarkerSpan(), closeTag, finalTag + 1, 0);
                            }
                            finalString.setSpan(new MarkerSpan(), start, end + 1, 0);
                            break;
                        case "strong":
                            if (finalTag != -1) {
                                // Raises the view's base typeface one weight step, for both
                                // upright and italic families. Matching is by reference to
                                // TransitFonts instances, so any other typeface, including
                                // ExtraBold and ExtraBoldItalic, stays as is. The step is taken
                                // from the view's typeface and not from enclosing spans, so nested
                                // strong tags do not stack.
                                Typeface newFont = textView.getTypeface();
                                if (newFont == TransitFonts.getRegular(textView.getContext())) {
                                    newFont = TransitFonts.getSemiBold(textView.getContext());
                                } else if (newFont == TransitFonts.getSemiBold(textView.getContext())) {
                                    newFont = TransitFonts.getBold(textView.getContext());
                                } else if (newFont == TransitFonts.getBold(textView.getContext())) {
                                    newFont = TransitFonts.getExtraBold(textView.getContext());
                                } else if (newFont == TransitFonts.getItalic(textView.getContext())) {
                                    newFont = TransitFonts.getSemiBoldItalic(textView.getContext());
                                } else if (newFont == TransitFonts.getSemiBoldItalic(textView.getContext())) {
                                    newFont = TransitFonts.getBoldItalic(textView.getContext());
                                } else if (newFont == TransitFonts.getBoldItalic(textView.getContext())) {
                                    newFont = TransitFonts.getExtraBoldItalic(textView.getContext());
                                }
                                // The typeface span runs from the opening "<" to the start of the
                                // nearest closer.
                                finalString.setSpan(new CustomTypefaceSpan(newFont, (byte) 0), start, closeTag, 33);
                                finalString.setSpan(new MarkerSpan(), closeTag, finalTag + 1, 0);
                            }
                            finalString.setSpan(new MarkerSpan(), start, end + 1, 0);
                            break;
                        case "text-with-background": {
                            // Field 1 is the text, field 2 the color, field 3 an index into
                            // TransitTextStyle entries, and the background is parsed from field 4
                            // onward. The parsed color also becomes currentColor for later alpha
                            // and color tags.
                            String backgroundColor = markerValues[2];
                            currentColor = parseColor(textView.getContext(), backgroundColor);
                            TransitTextStyle style = TransitTextStyle.getEntries().get(Integer.parseInt(markerValues[3]));
                            Background background2 = SmartStringFormatter.parseBackground(4, Arrays.asList(markerValues)).component2();
                            int previousHeight = lineHeight;
                            TextBackgroundSpan textSpan = new TextBackgroundSpan(textView.getContext(), markerValues[1], style, currentColor, background2, previousHeight);
                            lineHeight = textSpan.requiredHeight;
                            // Unlike image-with-background, this raises nothing below API 28, not
                            // even the min height; in that case lineHeight keeps its earlier
                            // value.
                            if (lineHeight > previousHeight && Build.VERSION.SDK_INT >= 28) {
                                textView.setMinHeight(lineHeight);
                                textView.setLineHeight(lineHeight);
                                fillGapsWithSpacers(finalString, lineHeight);
                            } else {
                                lineHeight = previousHeight;
                            }
                            finalString.setSpan(textSpan, start, end + 1, 33);
                            break;
                        }
                        case "date": {
                            // Field 2 holds seconds and is turned into milliseconds. Fields 1 and
                            // 3 are passed through, and field 4 is used when present, otherwise
                            // "".
                            long timeInSeconds = Long.parseLong(markerValues[2]);
                            RelativeDateSpan dateSpan = (markerValues.length <= 4 || markerValues[4] == null) ? new RelativeDateSpan(textView.getContext(), textView, markerValues[1], timeInSeconds * 1000, markerValues[3], "", false) : new RelativeDateSpan(textView.getContext(), textView, markerValues[1], timeInSeconds * 1000, markerValues[3], markerValues[4], false);
                            finalString.setSpan(dateSpan, start, end + 1, 0);
                            break;
                        }
                        case "link": {
                            // A link needs at least name, URL and text. A shorter tag is reported,
                            // and its text is hidden rather than shown as raw markup.
                            if (markerValues.length < 3) {
                                reportInvalidString(smartString);
                                finalString.setSpan(new MarkerSpan(), start, end + 1, 0);
                                break;
                            }
                            String linkUrl = markerValues[1];
                            // The description is field 3 when present, otherwise the link text in
                            // field 2.
                            String description = markerValues.length > 3 ? markerValues[3] : markerValues[2];
                            finalString.setSpan(new LinkSpan(linkUrl, callback, linkUrl, description), start, end + 1, 0);
                            // Hide "<link|url|" and the trailing "|...>" so only the link text shows
                            int textStart = start + markerValues[0].length() + markerValues[1].length() + 3;
                            // Worked case for "<link|u|Go|d>" at index 0: textStart is 0 + 4 + 1 +
                            // 3 = 8, the "G", and textEnd is 10, the "|" before "d". Markers
                            // therefore hide [0,8) and [10,13), leaving "Go" visible.
                            int textEnd = textStart + markerValues[2].length();
                            finalString.setSpan(new MarkerSpan(), start, textStart, 0);
                            finalString.setSpan(new MarkerSpan(), textEnd, end + 1, 0);
                            // Without LinkMovementMethod, taps on the view would not reach the
                            // link span.
                            textView.setMovementMethod(LinkMovementMethod.getInstance());
                            break;
                        }
                        case "alpha": {
                            // Alpha has no closer. Both the color and the alpha span run from this
                            // tag to the end of the whole string, using whatever currentColor is
                            // at this point.
                            finalString.setSpan(new ColorSpan(currentColor), start, stringValue.length(), 0);
                            float alpha = Float.parseFloat(markerValues[1]);
                            AlphaSpan alphaSpan = new AlphaSpan((byte) 1, alpha);
                            finalString.setSpan(alphaSpan, start, stringValue.length(), 0);
                            finalString.setSpan(new MarkerSpan(), start, end + 1, 0);
                            break;
                        }
                        case "color":
                            // A color field shorter than six characters keeps the current color;
                            // either way a span from here to the end of the string is added.
                            if (markerValues[1].length() >= 6) {
                                currentColor = parseColor(textView.getContext(), markerValues[1]);
                            }
                            finalString.setSpan(new ColorSpan(currentColor), start, stringValue.length(), 0);
                            finalString.setSpan(new MarkerSpan(), start, end + 1, 0);
                            break;
                        case "image": {
                            // Fewer than four fields means there is no height field, so the tag is
                            // reported and hidden.
                            if (markerValues.length < 4) {
                                reportInvalidString(smartString);
                                finalString.setSpan(new MarkerSpan(), start, end + 1, 0);
                                break;
                            }
                            int height = Integer.parseInt(markerValues[3]);
                            // Without field 8, the height field doubles as the usage value, so a
                            // height of "-1" alone selects the local-drawable path below.
                            String usage = markerValues.length > 8 ? markerValues[8] : markerValues[3];
                            RouteImageSpan.Align rightAlign = RouteImageSpan.Align.center;
                            int primaryColor;
                            // Tint colors come from fields 5 and 6 only when they have at least
                            // six characters; otherwise 0 means no tint.
                            if (markerValues.length > 5 && markerValues[5].length() >= 6) {
                                primaryColor = parseColor(textView.getContext(), markerValues[5]);
                            } else {
                                primaryColor = 0;
                            }
                            int secondaryColor;
                            if (markerValues.length > 6 && markerValues[6].length() >= 6) {
                                secondaryColor = parseColor(textView.getContext(), markerValues[6]);
                            } else {
                                secondaryColor = 0;
                            }
                            if (markerValues.length > 7) {
                                String align2 = markerValues[7];
                                // The char value 65535 matches none of the cases below, so an
                                // unrecognised alignment leaves the center default.
                                char c2 = 65535;
                                // The hash code only narrows the choice, and equals confirms it,
                                // so only the exact names "Center", "Top" and "Bottom" take
                                // effect.
                                switch (align2.hashCode()) {
                                    case 2014820469:
                                        if (align2.equals("Center")) {
                                            c2 = 0;
                                            break;
                                        }
                                        break;
                                    case 84277:
                                        if (align2.equals("Top")) {
                                            c2 = 1;
                                            break;
                                        }
                                        break;
                                    case 1995605579:
                                        if (align2.equals("Bottom")) {
                                            c2 = 2;
                                            break;
                                        }
                                        break;
                                }
                                switch (c2) {
                                    case 0:
                                        rightAlign = RouteImageSpan.Align.center;
                                        break;
                                    case 1:
                                        rightAlign = RouteImageSpan.Align.top;
                                        break;
                                    case 2:
                                        rightAlign = RouteImageSpan.Align.bottom;
                                        break;
                                }
                            }
                            ImageSpanData spanData;
                            // This path looks up a drawable bundled with the app by name. It
                            // carries no description and is tinted only by the primary color.
                            if ("-1".equals(usage)) {
                                String name = markerValues[1];
                                spanData = new ImageSpanData();
                                spanData.width = -1;
                                spanData.align = rightAlign;
                                spanData.minHeight = lineHeight;
                                Drawable drawable = DrawableUtils2.getDrawableByName(textView.getContext(), name, Boolean.FALSE);
                                spanData.drawable = drawable;
                                if (drawable != null) {
                                    int intrinsicWidth = drawable.getIntrinsicWidth();
                                    int intrinsicHeight = spanData.drawable.getIntrinsicHeight();
                                    if (height != -1) {
                                        int scaledHeight = ColorSpecHelper.toIntPixels(height, ColorSpecHelper.getSizeConfig());
                                        // Scales to the requested height while keeping the aspect
                                        // ratio with integer division. For example, a 48x24
                                        // drawable at a converted height of 36 gets bounds 72x36.
                                        int scaledWidth = intrinsicWidth * scaledHeight / intrinsicHeight;
                                        spanData.drawable.setBounds(0, 0, scaledWidth, scaledHeight);
                                    } else if (spanData.drawable.getBounds().width() == 0) {
                                        spanData.drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                                    }
                                    int boundsHeight = spanData.drawable.getBounds().height();
                                    // A drawable taller than the line raises the required height
                                    // only on API 28 and up.
                                    if (boundsHeight > lineHeight && Build.VERSION.SDK_INT >= 28) {
                                        spanData.minHeight = boundsHeight;
                                    }
                                }
                                spanData.description = null;
                                // Tinting works on a mutated copy, so other users of the same
                                // drawable keep their colors. SRC_IN draws the image's shape in
                                // the tint color.
                                if (primaryColor != 0) {
                                    Drawable current = spanData.drawable;
                                    if (current != null) {
                                        (spanData.drawable = current.mutate()).setColorFilter(primaryColor, PorterDuff.Mode.SRC_IN);
                                    }
                                }
                            } else {
                                // Field 4 picks the variant: "1" color, "2" PNG color, each in
                                // dark or light by the current mode; anything else stays MONO.
                                ImageType imageType = ImageType.MONO;
                                boolean dark = ComposeUtils2.isDarkMode(textView.getContext());
                                if ("1".equals(markerValues[4])) {
                                    imageType = dark ? ImageType.COLOR_DARK : ImageType.COLOR_LIGHT;
                                } else if ("2".equals(markerValues[4])) {
                                    imageType = dark ? ImageType.PNG_COLOR_DARK : ImageType.PNG_COLOR_LIGHT;
                                }
                                String name = markerValues[1];
                                String description2 = markerValues[2];
                                spanData = new ImageSpanData();
                                spanData.width = -1;
                                spanData.description = description2;
                                spanData.align = rightAlign;
                                spanData.padding = DensityUtils.dpToPx(1.0F);
                                spanData.minHeight = lineHeight;
                                // The required height is the larger of the current line height and
                                // the converted requested height.
                                if (height != -1) {
                                    int minHeight = ColorSpecHelper.toIntPixels(height, ColorSpecHelper.getSizeConfig());
                                    if (minHeight > lineHeight) {
                                        spanData.minHeight = minHeight;
                                    }
                                }
                                String[] names = {name};
                                // The downloader is built for a single name and receives mode,
                                // tint, secondary color and height before load is called.
                                ImageDownloader downloader = new ImageDownloader(names);
                                downloader.mode = imageType;
                                downloader.setTint(primaryColor);
                                downloader.setSecondaryColor(secondaryColor);
                                downloader.setHeight(height);
                                // SpanImageLoadCallback receives spanData, so the loaded image fills
                                // the same object that is attached as the span below.
                                downloader.load(textView.getContext(), new SpanImageLoadCallback(spanData, textView, imageType, primaryColor));
                            }
                            // Both image paths meet here. If the image needs more than the current
                            // line, the view's min height is raised, its line height too on API 28
                            // and up, spacers are spread, and lineHeight is updated for later
                            // tags.
                            int requiredHeight = spanData.minHeight;
                            if (lineHeight < requiredHeight) {
                                textView.setMinHeight(requiredHeight);
                                if (Build.VERSION.SDK_INT >= 28) {
                                    textView.setLineHeight(requiredHeight);
                                }
                                fillGapsWithSpacers(finalString, requiredHeight);
                                lineHeight = requiredHeight;
                            }
                            // The span data object is itself the span and covers the whole tag.
                            finalString.setSpan(spanData, start, end + 1, 0);
                            break;
                        }
                        case "light":
                            if (finalTag != -1) {
                                // Lowers the view's base typeface one weight step, from ExtraBold
                                // down to SemiBold or their italic forms. Any other typeface,
                                // Italic included, becomes Regular.
                                Typeface existingFont2 = textView.getTypeface();
                                Typeface newFont2 = TransitFonts.getRegular(textView.getContext());
                                if (existingFont2 == TransitFonts.getSemiBoldItalic(textView.getContext())) {
                                    newFont2 = TransitFonts.getItalic(textView.getContext());
                                } else if (existingFont2 == TransitFonts.getBoldItalic(textView.getContext())) {
                                    newFont2 = TransitFonts.getSemiBoldItalic(textView.getContext());
                                } else if (existingFont2 == TransitFonts.getExtraBoldItalic(textView.getContext())) {
                                    newFont2 = TransitFonts.getBoldItalic(textView.getContext());
                                } else if (existingFont2 == TransitFonts.getSemiBold(textView.getContext())) {
                                    newFont2 = TransitFonts.getRegular(textView.getContext());
                                } else if (existingFont2 == TransitFonts.getBold(textView.getContext())) {
                                    newFont2 = TransitFonts.getSemiBold(textView.getContext());
                                } else if (existingFont2 == TransitFonts.getExtraBold(textView.getContext())) {
                                    newFont2 = TransitFonts.getBold(textView.getContext());
                                }
                                // Unlike strong, this typeface span runs through the end of the
                                // closing tag, not just to its start.
                                finalString.setSpan(new CustomTypefaceSpan(newFont2, (byte) 0), start, finalTag + 1, 33);
                                finalString.setSpan(new MarkerSpan(), closeTag, finalTag + 1, 0);
                            }
                            finalString.setSpan(new MarkerSpan(), start, end + 1, 0);
                            break;
                        case "small":
                            if (finalTag != -1) {
                                // Uses Regular unless the view is Bold, in which case SemiBold,
                                // and applies it through a span that can also resize the text.
                                Typeface existingFont = textView.getTypeface();
                                Typeface newFont = TransitFonts.getRegular(textView.getContext());
                                if (existingFont == TransitFonts.getBold(textView.getContext())) {
                                    newFont = TransitFonts.getSemiBold(textView.getContext());
                                }
                                finalString.setSpan(new CustomTypefaceResizableSpan(newFont), start, closeTag, 33);
                                finalString.setSpan(new MarkerSpan(), closeTag, finalTag + 1, 0);
                            }
                            finalString.setSpan(new MarkerSpan(), start, end + 1, 0);
                            break;
                        case "bold-italic":
                            if (finalTag != -1) {
                                // Moves regular or italic to SemiBoldItalic, semibold to
                                // BoldItalic and bold to ExtraBoldItalic, counting the matching
                                // italic as the same step. Other typefaces are kept.
                                Typeface newFont = textView.getTypeface();
                                if (newFont == TransitFonts.getRegular(textView.getContext()) || newFont == TransitFonts.getItalic(textView.getContext())) {
                                    newFont = TransitFonts.getSemiBoldItalic(textView.getContext());
                                } else if (newFont == TransitFonts.getSemiBold(textView.getContext()) || newFont == TransitFonts.getSemiBoldItalic(textView.getContext())) {
                                    newFont = TransitFonts.getBoldItalic(textView.getContext());
                                } else if (newFont == TransitFonts.getBold(textView.getContext()) || newFont == TransitFonts.getBoldItalic(textView.getContext())) {
                                    newFont = TransitFonts.getExtraBoldItalic(textView.getContext());
                                }
                                finalString.setSpan(new CustomTypefaceSpan(newFont, (byte) 0), start, closeTag, 33);
                                finalString.setSpan(new MarkerSpan(), closeTag, finalTag + 1, 0);
                            }
                            finalString.setSpan(new MarkerSpan(), start, end + 1, 0);
                            break;
                        case "currency": {
                            double price = Double.parseDouble(markerValues[1]);
                            // The original price, field 2, is optional; an empty field counts as
                            // absent.
                            Double originalPrice = markerValues.length > 2 && !markerValues[2].isEmpty() ? Double.valueOf(Double.parseDouble(markerValues[2])) : null;
                            Currency currency = null;
                            try {
                                // Only a three-letter code is tried. An unknown code makes
                                // Currency.getInstance throw IllegalArgumentException, which is
                                // swallowed, leaving the currency null.
                                currency = markerValues.length > 3 && markerValues[3].length() == 3 ? Currency.getInstance(markerValues[3]) : null;
                            } catch (IllegalArgumentException e) {
                            }
                            SmartCurrencyDisplayMode mode = SmartCurrencyDisplayMode.None;
                            try {
                                if (markerValues.length > 4) {
                                    // Field 4 must match an enum constant name exactly; any other
                                    // value keeps None.
                                    mode = SmartCurrencyDisplayMode.valueOf(markerValues[4]);
                                }
                            } catch (IllegalArgumentException e2) {
                            }
                            finalString.setSpan(new NumericSpan(price, originalPrice, currency, true, mode), start, end + 1, 33);
                            break;
                        }
                        default:
                            // Unknown tag: resume scanning right after its "<"
                            end = start + 1;
                            break;
                    }
                }
            }
        }
        // Turn runs of thin spaces (U+2009) into fixed-width spacers
        int spaceStart = -1;
        for (int cur = 0; cur < stringValue.length(); cur++) {
            if (stringValue.codePointAt(cur) == 8201) {
                if (spaceStart == -1) {
                    spaceStart = cur;
                }
            } else if (spaceStart != -1) {
                SpacerSpan spacer = new SpacerSpan();
                // Each run gets a width of one converted unit per thin space, so three thin spaces
                // in a row become one spacer three units wide.
                spacer.width = ColorSpecHelper.toFloatPixels(1, ColorSpecHelper.getSizeConfig()) * (cur - spaceStart);
                finalString.setSpan(spacer, spaceStart, cur, 33);
                spaceStart = -1;
            }
        }
        return finalString;
    }

    /**
     * Builds a plain string by substituting each tag's text into a copy, while the indices used
     * for scanning come from the unchanged original. String.replace swaps every identical
     * occurrence of a tag at once, so a repeated identical tag changes nothing the second time.
     * Returns null for a null SmartString.
     */
    public static String toPlainText(SmartString text, boolean isAccessibilityLabel, boolean padTime, Context context) {
        if (text == null) {
            return null;
        }
        String val = text.getValue();
        String plainText = val;
        int end = 0;
        while (true) {
            int start = val.indexOf("<", end);
            if (start == -1) {
                return plainText;
            }
            end = val.indexOf(">", start);
            if (end == -1) {
                return plainText;
            }
            String markerText = val.substring(start + 1, end);
            String[] markerValues = markerText.split("\\|");
            switch (markerValues[0]) {
                case "realtime-symbol":
                    if (isAccessibilityLabel) {
                        // For accessibility, the spoken realtime string is used with an empty
                        // argument; otherwise a space followed by the visible description is used.
                        plainText = plainText.replace("<" + markerText + ">", context.getString(R.string.minutes_realtime_accessibility, ""));
                        break;
                    } else {
                        plainText = plainText.replace("<" + markerText + ">", " " + context.getString(R.string.realtime_description));
                        break;
                    }
                case "image-with-background":
                case "link":
                case "image":
                    // These tags read as their field 2, which is the link text for links and the
                    // description for images; shorter tags are reported and dropped.
                    if (markerValues.length > 2) {
                        plainText = plainText.replace("<" + markerText + ">", markerValues[2]);
                        break;
                    } else {
                        reportInvalidString(text);
                        plainText = plainText.replace("<" + markerText + ">", "");
                        break;
                    }
                case "number":
                case "text-with-background":
                    if (markerValues.length > 1) {
                        // Numbers are shown formatted through NumericSpan but spoken from the raw
                        // field 1; text-with-background always gives its field 1 text.
                        if (markerValues[0].equals("number") && !isAccessibilityLabel) {
                            double rawValue = Double.parseDouble(markerValues[1]);
                            plainText = plainText.replace("<" + markerText + ">", new NumericSpan(rawValue).toDisplayString());
                            break;
                        } else {
                            plainText = plainText.replace("<" + markerText + ">", markerValues[1]);
                            break;
                        }
                    } else {
                        reportInvalidString(text);
                        plainText = plainText.replace("<" + markerText + ">", "");
                        break;
                    }
                case "strikethrough":
                    // Style tags vanish along with every closer of the same name in the whole
                    // string, not just the matching one.
                    plainText = plainText.replace("<" + markerText + ">", "").replace("</strikethrough>", "");
                    break;
                case "strong":
                    plainText = plainText.replace("<" + markerText + ">", "").replace("</strong>", "");
                    break;
                case "date": {
                    // The date is rendered without a view, with field 4 as fallback text when
                    // present.
                    long timeInSeconds = Long.parseLong(markerValues[2]);
                    String fallbackText = markerValues.length > 4 ? markerValues[4] : "";
                    RelativeDateSpan span = new RelativeDateSpan(context, null, markerValues[1], timeInSeconds * 1000, markerValues[3], fallbackText, false);
                    int needsIcon = 0;
                    if (padTime) {
                        // With padding on, the icon argument is 0 when a realtime-symbol tag
                        // follows right after this date's ">", and otherwise 2 for accessibility
                        // or 1 for display; with padding off it is 0.
                        needsIcon = val.indexOf("<realtime-symbol", end + 1) == end + 1 ? 0 : isAccessibilityLabel ? 2 : 1;
                    }
                    plainText = plainText.replace("<" + markerText + ">", span.getText(needsIcon, 0, null));
                    break;
                }
                case "alpha":
                case "color":
                    plainText = plainText.replace("<" + markerText + ">", "");
                    break;
                case "light":
                    plainText = plainText.replace("<" + markerText + ">", "").replace("</light>", "");
                    break;
                case "small":
                    plainText = plainText.replace("<" + markerText + ">", "").replace("</small>", "");
                    break;
                case "bold-italic":
                    plainText = plainText.replace("<" + markerText + ">", "").replace("</bold-italic>", "");
                    break;
                case "currency":
                    // The tag needs at least three fields, although only the price in field 1 and
                    // the code in field 3 are read.
                    if (markerValues.length > 2) {
                        Currency currency;
                        // Here the price is field 1 and the currency code field 3. A missing, unknown
                        // or non-3-letter code formats with a null currency.
                        if (markerValues.length > 3 && markerValues[3].length() == 3) {
                            try {
                                currency = Currency.getInstance(markerValues[3]);
                            } catch (IllegalArgumentException e) {
                                currency = null;
                            }
                        } else {
                            currency = null;
                        }
                        String formattedPrice = CurrencyUtils.formatPrice(Double.parseDouble(markerValues[1]), currency);
                        plainText = plainText.replace("<" + markerText + ">", formattedPrice);
                        break;
                    } else {
                        reportInvalidString(text);
                        plainText = plainText.replace("<" + markerText + ">", "");
                        break;
                    }
                // Closing tags reach this case because their field 0 starts with "/"; they are
                // either already removed by their opening case or left in the text.
                default:
                    end = start + 1;
                    break;
            }
        }
    }

    /**
     * Called when a link, image, number, text-with-background or currency tag has too few fields;
     * callers then hide or drop the tag on their own.
     */
    public static void reportInvalidString(SmartString smartString) {
        // The exception is created but never thrown or logged
        RuntimeException exception = new RuntimeException("Received an invalid smart string: " + smartString);
    }

    /**
     * Builds and assigns the spanned text with a SPANNABLE buffer. Building happens first inside
     * setText's argument, so the view's line height and movement method are already adjusted when
     * the text lands.
     */
    public static void setSmartText(SmartString smartString, TextView textView) {
        TextView.BufferType type = TextView.BufferType.SPANNABLE;
        // The delegate gets the same SmartString as the text, even when it is null.
        textView.setAccessibilityDelegate(new SmartStringAccessibilityDelegate(smartString));
        // No callback is passed, so any link spans built here receive a null callback.
        textView.setText(buildSpannedText(smartString, textView, null), type);
    }
}
