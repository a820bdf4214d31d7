// Stand-in for Compose UI text's TextMeasurer.measure with its defaults mask, under the name the lowered wheel calls it by: one line of text measured with Android's Paint at the style's font size (Compose's 14sp when unspecified) for the measurer's density; width high and height low in the packed size, in pixels.
package unnamed;

import android.graphics.Paint;

import androidx.compose.ui.text.TextStyle;

public final class TextMeasuring {
    private TextMeasuring() {
    }

    /** measure(text, style) with the other parameters at their defaults (constraints and overflow are not read). */
    public static TextSpanHolder measure(ContentMeasurer measurer, String text, TextStyle style, long constraints, Object overflow, int defaults) {
        long fontSize = style.getFontSize();
        float sp = fontSize == 0L ? 14.0f : TextUnitMath.value(fontSize);
        Paint paint = new Paint();
        paint.setTextSize(sp * measurer.density.getFontScale() * measurer.density.getDensity());
        int width = (int) Math.ceil(paint.measureText(text));
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        int height = metrics.descent - metrics.ascent;
        return new TextSpanHolder(null, ((long) width << 32) | (height & 0xffffffffL));
    }
}
