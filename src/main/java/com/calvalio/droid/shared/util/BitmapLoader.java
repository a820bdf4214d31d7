package com.calvalio.droid.shared.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Draws a drawable resource into a bitmap, tinted with one color.
 */
public final class BitmapLoader {
    private BitmapLoader() {
    }

    /** mutate keeps the tint off the drawable's shared state, so other uses of it stay untinted. */
    public static Bitmap loadTintedBitmap(Context context, int drawableRes, int color, boolean mutate) {
        Drawable drawable = context.getDrawable(drawableRes);
        if (mutate) {
            drawable = drawable.mutate();
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
