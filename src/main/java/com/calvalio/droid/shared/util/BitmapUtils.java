package com.calvalio.droid.shared.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Draws drawables into bitmaps, for views such as notifications that take bitmaps only.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /**
     * The drawable drawn into a bitmap the given number of pixels high; the width keeps the
     * proportions of the drawable's bounds (a square when it has none).
     */
    public static Bitmap toBitmap(Drawable drawable, int height) {
        Rect bounds = drawable.copyBounds();
        int width = bounds.height() > 0 ? Math.max(1, height * bounds.width() / bounds.height()) : height;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        drawable.setBounds(bounds);
        return bitmap;
    }
}
