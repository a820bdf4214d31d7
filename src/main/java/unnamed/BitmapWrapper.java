package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * A decoded bitmap as a canvas image (coil3's asImage): its size is the bitmap's allocation, and it
 * draws the bitmap at the canvas origin.
 */
public final class BitmapWrapper implements CanvasImage {
    public final Bitmap bitmap;

    public BitmapWrapper(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final long getSize() {
        return this.bitmap.getAllocationByteCount();
    }

    @Override
    public final int getWidth() {
        return this.bitmap.getWidth();
    }

    @Override
    public final int getHeight() {
        return this.bitmap.getHeight();
    }

    @Override
    public final boolean isScalable() {
        return false;
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.drawBitmap(this.bitmap, 0.0f, 0.0f, null);
    }
}
