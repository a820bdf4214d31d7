package com.calvalio.droid.shared.ui.span;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/** A smart string's "small" tag: its text in the given typeface at a smaller size. */
public final class CustomTypefaceResizableSpan extends MetricAffectingSpan {
    /** The share of the surrounding text size the small text takes. */
    public static final float SIZE_FACTOR = 0.8F;

    public final Typeface typeface;

    public CustomTypefaceResizableSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        apply(tp);
    }

    @Override
    public void updateMeasureState(TextPaint tp) {
        apply(tp);
    }

    private void apply(TextPaint tp) {
        tp.setTypeface(typeface);
        tp.setTextSize(tp.getTextSize() * SIZE_FACTOR);
    }
}
