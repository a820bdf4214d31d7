/*
 * Converts Android Spanned text into the app's annotated text. Its characters are copied in order,
 * with URL spans wrapped as link annotations. Bold, italic, underline, strikethrough, color and
 * monospace spans then become style ranges at the same offsets. Two case-insensitive patterns for
 * line breaks and code tags are also exposed.
 */
package unnamed;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

public abstract class SpannedHtmlConverter {
    public static final Regex LINE_BREAK_REGEX;
    public static final Regex CODE_TAG_REGEX;

    static {
        RegexOption option;
        // Matches <br>, <br/> or <br /> in any case, a CRLF pair, or a lone CR or LF; CRLF is
        // tried first, so it counts as one break.
        LINE_BREAK_REGEX = new Regex("<br\\s*/?>|\\r\\n|[\\r\\n]", option = RegexOption.IGNORE_CASE);
        // Matches opening or closing code tags, with group 1 holding the slash of a closing tag;
        // attribute values in quotes may contain >, as in <code title="a>b">.
        CODE_TAG_REGEX = new Regex("<(/?)code(?:\\s+(?:\"[^\"]*\"|'[^']*'|[^\"'>])*)?>", option);
    }

    public static final AnnotatedText convert(Spanned spanned, Context context, SpanStyle linkStyle,
            long codeBackground) {
        context.getClass();
        AnnotatedTextBuilder builder = new AnnotatedTextBuilder();
        // All spans are collected up front over the whole length, and their offsets are applied to
        // the builder's text later.
        StyleSpan[] styleSpans = spanned.getSpans(0, spanned.length(), StyleSpan.class);
        UnderlineSpan[] underlineSpans = spanned.getSpans(0, spanned.length(), UnderlineSpan.class);
        StrikethroughSpan[] strikethroughSpans = spanned.getSpans(0, spanned.length(), StrikethroughSpan.class);
        ForegroundColorSpan[] colorSpans = spanned.getSpans(0, spanned.length(), ForegroundColorSpan.class);
        Object[] typefaceSpans = spanned.getSpans(0, spanned.length(), TypefaceSpan.class);
        ArrayList list = new ArrayList<>();
        // Only typeface spans whose family is exactly monospace are kept, and they receive code
        // styling below.
        for (Object span : typefaceSpans) {
            if (ObjectUtils.areEqual(((TypefaceSpan) span).getFamily(), "monospace")) {
                list.add(span);
            }
        }
        // The text is appended piece by piece so that URL spans become clickable links
        URLSpan[] urlSpans = spanned.getSpans(0, spanned.length(), URLSpan.class);
        int position = 0;
        // For example, for "see docs here" with a URL span on 4..8, "see " is appended plainly,
        // "docs" inside the link, and " here" after the loop.
        for (URLSpan span : urlSpans) {
            MultiplexedCallback callback = new MultiplexedCallback(span, context, (byte) 5);
            LinkStyles linkStyles = new LinkStyles(linkStyle, null, null, null);
            TagValue link = new TagValue("url", linkStyles, callback);
            int spanStart = spanned.getSpanStart(span);
            int spanEnd = spanned.getSpanEnd(span);
            if (spanStart > position) {
                builder.append(spanned.subSequence(position, spanStart).toString());
            }
            // The finally block pops the link even if append throws, so the link never stays open
            // over later text.
            int linkIndex = builder.pushLink(link);
            try {
                builder.append(spanned.subSequence(spanStart, spanEnd).toString());
            } finally {
                builder.pop(linkIndex);
            }
            position = spanEnd;
        }
        // Every piece is appended in text order, so builder offsets equal the Spanned offsets that
        // the style loops below reuse.
        if (position < spanned.length()) {
            builder.append(spanned.subSequence(position, spanned.length()).toString());
        }
        for (StyleSpan span : styleSpans) {
            int spanStart = spanned.getSpanStart(span);
            int spanEnd = spanned.getSpanEnd(span);
            int style = span.getStyle();
            // Android style 1 is bold, 2 italic and 3 bold italic; they add weight 700, font style
            // 1, or both, and any other style adds nothing.
            if (style != 1) {
                if (style != 2) {
                    if (style == 3) {
                        builder.addStyle(new SpanStyle(0L, 0L, new FontWeightSpec(700), new FontStyleSpec(1), null, null,
                                null, 0L, null, null, null, 0L, null, null, 65523), spanStart, spanEnd);
                    }
                } else {
                    builder.addStyle(new SpanStyle(0L, 0L, null, new FontStyleSpec(1), null, null, null, 0L, null,
                            null, null, 0L, null, null, 65527), spanStart, spanEnd);
                }
            } else {
                builder.addStyle(new SpanStyle(0L, 0L, new FontWeightSpec(700), null, null, null, null, 0L, null, null, null,
                        0L, null, null, 65531), spanStart, spanEnd);
            }
        }
        for (UnderlineSpan span : underlineSpans) {
            int spanStart = spanned.getSpanStart(span);
            int spanEnd = spanned.getSpanEnd(span);
            // Underline spans map to decoration 1; strikethrough spans below map to decoration 2.
            builder.addStyle(new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    new DecorationSpec(1), null, 61439), spanStart, spanEnd);
        }
        for (StrikethroughSpan span : strikethroughSpans) {
            int spanStart = spanned.getSpanStart(span);
            int spanEnd = spanned.getSpanEnd(span);
            builder.addStyle(new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    new DecorationSpec(2), null, 61439), spanStart, spanEnd);
        }
        for (ForegroundColorSpan span : colorSpans) {
            int spanStart = spanned.getSpanStart(span);
            int spanEnd = spanned.getSpanEnd(span);
            // The span's ARGB int is converted into the builder's color format.
            builder.addStyle(new SpanStyle(ColorConversions.fromArgb(span.getForegroundColor()), 0L, null, null, null, null,
                    null, 0L, null, null, null, 0L, null, null, 65534), spanStart, spanEnd);
        }
        for (TypefaceSpan span : (ArrayList<TypefaceSpan>) list) {
            int spanStart = spanned.getSpanStart(span);
            int spanEnd = spanned.getSpanEnd(span);
            // Monospace ranges get the monospace family plus codeBackground in the same style.
            builder.addStyle(new SpanStyle(0L, 0L, null, null, null, FontFamilies.MONOSPACE, null, 0L, null, null, null,
                    codeBackground, null, null, 63455), spanStart, spanEnd);
        }
        return builder.toAnnotatedText();
    }

    /**
     * With the defaults, links get only decoration 1, the same as underline spans, and code ranges
     * get an unspecified color.
     */
    public static AnnotatedText convertWithDefaults(Spanned spanned, Context context) {
        return convert(spanned, context, new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                new DecorationSpec(1), null, 61439), ColorConstants.UNSPECIFIED);
    }
}
