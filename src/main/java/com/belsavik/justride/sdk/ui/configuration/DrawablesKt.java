package com.belsavik.justride.sdk.ui.configuration;

import android.graphics.drawable.Drawable;

/**
 * Drawable helpers of the SDK's UI configuration.
 */
public final class DrawablesKt {
    private DrawablesKt() {
    }

    /**
     * Tints the drawable with the given color.
     */
    public static void setTintColor(Drawable drawable, int color) {
        drawable.setTint(color);
    }
}
