package com.calvalio.droid.shared.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Draws a drawable resource into a bitmap, tinted with one color.
 */
public final class BitmapLoader {
    /** Size in dp of the text an emoji is drawn at. */
    private static final float EMOJI_TEXT_SIZE_DP = 56f;

    private BitmapLoader() {
    }

    /** An emoji drawn as text into a bitmap just large enough to hold it. */
    public static Bitmap loadBitmap(Context context, String emoji) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(EMOJI_TEXT_SIZE_DP * context.getResources().getDisplayMetrics().density);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int width = Math.max(1, (int) Math.ceil(paint.measureText(emoji)));
        int height = Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(emoji, 0, -metrics.ascent, paint);
        return bitmap;
    }

    /** A drawable resource drawn into a bitmap of its own size, as it is. */
    public static Bitmap load(Context context, Integer drawableRes) {
        Drawable drawable = context.getDrawable(drawableRes);
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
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
