/*
 * Text span that, in mode 0, sets the paint's letter spacing to amount and, in any other mode,
 * adds amount to the current text skew. Drawing and measuring apply the same change, so the
 * measured layout matches what is drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class SpacingSpan extends MetricAffectingSpan {
    public final byte mode;
    public final float amount;

    public SpacingSpan(byte mode, float amount) {
        super();
        this.mode = mode;
        this.amount = amount;
    }

    @Override
    public final void updateDrawState(TextPaint drawState) {
        switch (this.mode) {
            case 0:
                drawState.setLetterSpacing(this.amount);
                return;
            default:
                // Skew adds up: a paint already skewed by -0.25, with an amount of 0.1, ends at
                // -0.15.
                float current = drawState.getTextSkewX();
                drawState.setTextSkewX(current + this.amount);
                return;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        switch (this.mode) {
            case 0:
                textPaint.setLetterSpacing(this.amount);
                return;
            default:
                final float current = textPaint.getTextSkewX();
                textPaint.setTextSkewX(current + this.amount);
                return;
        }
    }
}
