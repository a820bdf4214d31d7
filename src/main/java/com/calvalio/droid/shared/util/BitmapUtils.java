package com.calvalio.droid.shared.util;

import android.graphics.Bitmap;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Draws drawables (and plain shapes) into bitmaps, for views such as notifications and map markers
 * that take bitmaps only.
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

    /** A round dot of that colour, 12 dp across, as the riding map marks the destination with. */
    public static Bitmap createDot(int color, Context context) {
        int size = DensityUtils.dpToPx(12, context);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        new Canvas(bitmap).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return bitmap;
    }
}
