/*
 * Draws a fixed string as a pill in place of the span's range. getSize reports the string's width
 * plus the left and right padding. draw fills a rounded rectangle of that width and of
 * requiredHeight, centred vertically in the line, then draws the string on it. The typeface, text
 * size and text height are fixed from the style when the span is made. Every dp value goes through
 * ColorSpecHelper's size config.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import sydeto.java.src.Background;
import sydeto.java.src.BackgroundShape;
import sydeto.java.src.TransitTextStyle;

/**
 * A smart string's "text-with-background" tag: text in its own style and colour on a filled
 * rounded (or round) background with the background's padding, in place of the tag.
 * requiredHeight is the line height in pixels the pill needs.
 */
public final class TextBackgroundSpan extends ReplacementSpan {
    public final Context context;
    public final String text;
    public final int color;
    public final Background background;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int requiredHeight;

    public TextBackgroundSpan(Context context, String text, TransitTextStyle style, int color, Background background, int lineHeight) {
        this.context = context;
        this.text = text;
        this.color = color;
        this.background = background;
        // Style names read Style_<size>_<lineHeight>_<weight>, sizes in sp.
        String[] parts = style.name().split("_");
        textPaint.setTypeface(TransitFonts.forStyle(style, context));
        // parts[1] is the text size in sp; a name without a number there throws
        // NumberFormatException.
        textPaint.setTextSize(ColorSpecHelper.toFloatPixels(Integer.parseInt(parts[1]), ColorSpecHelper.getSizeConfig()));
        textPaint.setColor(color);
        // The style's line height, not the measured font height, sets the pill's text height. With
        // 40 px of text and 8 px of top and bottom padding, requiredHeight is 56.
        int textHeight = ColorSpecHelper.toIntPixels(Integer.parseInt(parts[2]), ColorSpecHelper.getSizeConfig());
        this.requiredHeight = textHeight + px(background.getPadding().getTop()) + px(background.getPadding().getBottom());
    }

    private static int px(int dp) {
        return ColorSpecHelper.toIntPixels(dp, ColorSpecHelper.getSizeConfig());
    }

    @Override
    public int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fm) {
        // The span's own range and paint are ignored, and fm is left untouched, so the span does
        // not change the line's metrics.
        return Math.round(textPaint.measureText(text)) + px(background.getPadding().getLeft()) + px(background.getPadding().getRight());
    }

    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        float width = getSize(paint, charSequence, start, end, null);
        // Centres the pill in the line: with top 0, bottom 60 and requiredHeight 56, pillTop is 2.
        float pillTop = top + (bottom - top - requiredHeight) / 2f;
        RectF rect = new RectF(x, pillTop, x + width, pillTop + requiredHeight);
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setColor(background.getStyle().getBackgroundColor().get(context));
        // A Circle shape uses half the height, so both ends are semicircles; any other shape uses
        // the corner radius.
        float radius = background.getShape() == BackgroundShape.Circle ? requiredHeight / 2f : px(background.getCornerRadius());
        canvas.drawRoundRect(rect, radius, radius, fill);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // The negative ascent plus the descent, halved, puts the middle of the glyphs on the
        // pill's centre line.
        float baseline = rect.centerY() - (metrics.ascent + metrics.descent) / 2f;
        // The text starts after the left padding; the right padding only widens the pill.
        canvas.drawText(text, x + px(background.getPadding().getLeft()), baseline, textPaint);
    }
}
