/*
 * A text span that turns a fixed spacing into Android letter spacing, which is counted in ems, by
 * dividing the spacing by the paint's effective text size. Drawing and measuring run the same code
 * so that measured widths match the drawn text.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontLetterSpacingSpan extends MetricAffectingSpan {
    public final float spacing;

    public FontLetterSpacingSpan(final float spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void updateDrawState(final TextPaint textPaint) {
        final float textSize = textPaint.getTextSize() * textPaint.getTextScaleX();
        // A zero size would divide by zero, so the paint keeps its spacing. For example, spacing 2
        // at size 20 and scale 1 gives 0.1 em.
        if (textSize == 0.0f) {
            return;
        }
        textPaint.setLetterSpacing(this.spacing / textSize);
    }

    @Override
    public final void updateMeasureState(final TextPaint textPaint) {
        final float textSize = textPaint.getTextSize() * textPaint.getTextScaleX();
        if (textSize == 0.0f) {
            return;
        }
        textPaint.setLetterSpacing(this.spacing / textSize);
    }
}
