package com.calvalio.droid.shared.util;

import androidx.core.graphics.ColorUtils;

/** Whether a colour needs light text over it. */
public final class ColorContrastUtil {
    private ColorContrastUtil() {
    }

    /** A colour is dark when its relative luminance is below one half. */
    public static boolean isDark(int color) {
        return ColorUtils.calculateLuminance(color) < 0.5;
    }
}
