package com.calvalio.droid.shared.util;

import android.content.Context;
import android.graphics.Paint;

/**
 * Converts density-independent pixels to pixels for the context's display.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dpToPx(int dp, Context context) {
        return Math.round(dpToPx((float) dp, context));
    }

    public static float dpToPx(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float dpToPxFloat(float dp, Context context) {
        return dpToPx(dp, context);
    }

    public static int dpToPixels(int dp, Context context) {
        return dpToPx(dp, context);
    }

    public static int toPixels(int dp, Context context) {
        return dpToPx(dp, context);
    }

    /**
     * Width in pixels, rounded up, of text drawn at the text size of the dimension resource textSizeRes.
     */
    public static int measureTextWidth(Context context, int textSizeRes, String text) {
        Paint paint = new Paint();
        paint.setTextSize(context.getResources().getDimension(textSizeRes));
        return (int) Math.ceil(paint.measureText(text));
    }
}
