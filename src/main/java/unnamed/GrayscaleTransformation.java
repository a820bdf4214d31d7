/*
 * Makes a grayscale copy of a bitmap by drawing it through a zero-saturation color filter onto a
 * new bitmap of the same width, height and config. All instances are equal and share one hash code
 * and one cache key, so a cache treats them as one transformation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public final class GrayscaleTransformation implements ImageTransformation {
    /**
     * Built once in the static initializer: a ColorMatrix with saturation 0 removes color and
     * keeps each pixel's luminance.
     */
    public static final ColorMatrixColorFilter GRAYSCALE_FILTER;

    @Override
    public final String getCacheKey() {
        return GrayscaleTransformation.class.getName();
    }

    @Override
    public final Bitmap transform(Bitmap bitmap, ImageSize size, Continuation continuation3) {
        // Flags 3 combine Paint.ANTI_ALIAS_FLAG (1) and Paint.FILTER_BITMAP_FLAG (2).
        Paint paint = new Paint(3);
        paint.setColorFilter(GRAYSCALE_FILTER);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        // getConfig can return null, and ARGB_8888 is used then so that createBitmap receives a
        // valid config.
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        Bitmap createBitmap = Bitmap.createBitmap(width, height, config);
        createBitmap.getClass();
        new Canvas(createBitmap).drawBitmap(bitmap, 0.0f, 0.0f, paint);
        return createBitmap;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof GrayscaleTransformation;
    }

    @Override
    public final int hashCode() {
        return GrayscaleTransformation.class.hashCode();
    }

    @Override
    public final String toString() {
        return "GrayscaleTransformation()";
    }

    static {
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0.0f);
        GRAYSCALE_FILTER = new ColorMatrixColorFilter(colorMatrix);
    }
}
