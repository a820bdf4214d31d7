package com.belsavik.justride.sdk.ui.configuration;

import android.util.DisplayMetrics;

/**
 * Converts density-independent pixels to pixels for the screen's display metrics.
 */
public class DimensionsHelper {

    private final DisplayMetrics displayMetrics;

    public DimensionsHelper(final DisplayMetrics displayMetrics) {
        this.displayMetrics = displayMetrics;
    }

    public float dpToPx(final float dp) {
        return dp * displayMetrics.density;
    }
}
