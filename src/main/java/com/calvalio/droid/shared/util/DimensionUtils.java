/*
 * Converts dp to pixels by multiplying by the display density; each float method returns that
 * product, and the int method rounds it.
 */
package com.calvalio.droid.shared.util;

import android.content.Context;

/**
 * Converts density-independent pixels to pixels for the context's display.
 */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static int dpToPx(int dp, Context context) {
        // Rounds half up: 3 dp at density 1.5 is 4.5, returned as 5.
        return Math.round(dpToPx((float) dp, context));
    }

    public static float dpToPx(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float dpToPxFloat(float dp, Context context) {
        return dpToPx(dp, context);
    }

    public static float convertDpToPixel(float dp, Context context) {
        return dpToPx(dp, context);
    }
}
