/*
 * Converts between platform Canvas objects and AndroidCanvasDrawer holders. It can wrap an
 * existing canvas, wrap a new canvas drawing into a bitmap, or unwrap one by cast.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasUtils {
  public static final Canvas unwrapCanvas(CanvasHolder holder) {
    // A null holder throws here. Any holder that is not an AndroidCanvasDrawer fails the cast
    // below.
    holder.getClass();
    return ((AndroidCanvasDrawer) holder).canvas;
  }
  
  public static final Canvas scratchCanvas = new Canvas();

  public static final AndroidCanvasDrawer wrapCanvas(Canvas canvas) {
    AndroidCanvasDrawer res = new AndroidCanvasDrawer();
    res.canvas = canvas;
    return res;
  }

  public static final AndroidCanvasDrawer wrapBitmap(BitmapHandle bitmap) {
    AndroidCanvasDrawer res = new AndroidCanvasDrawer();
    res.canvas = new Canvas(bitmap.bitmap);
    return res;
  }
}
