package com.belsavik.justride.sdk.ui.configuration;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

/**
 * Tints the SDK's icons with the colours of its screen configurations.
 */
public class DrawableHelper {

    /**
     * The drawable is mutated first, so other users of the same resource keep their colour.
     */
    public void setDrawableTintColor(final Drawable drawable, final int tintColour) {
        drawable.mutate().setTint(tintColour);
    }

    /**
     * The colour must be a parseable hex string (Color.parseColor).
     */
    public void setDrawableTintColor(final Drawable drawable, final String tintColour) {
        setDrawableTintColor(drawable, Color.parseColor(tintColour));
    }
}
