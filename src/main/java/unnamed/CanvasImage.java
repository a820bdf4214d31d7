package unnamed;

import android.graphics.Canvas;

/**
 * coil3's Image as the decoders give it: its size in bytes, its width and height in pixels, whether
 * it draws at any size, and drawing onto a canvas.
 */
public interface CanvasImage {
    long getSize();

    int getWidth();

    int getHeight();

    boolean isScalable();

    void draw(Canvas canvas);
}
