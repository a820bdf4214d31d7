package com.belsavik.justride.sdk.ui.configuration;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/** Drawable helpers of the SDK's ui configuration. */
public final class DrawablesKt {
    private DrawablesKt() {
    }

    /** Tints the drawable with the color. */
    public static void setTintColor(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }
}
