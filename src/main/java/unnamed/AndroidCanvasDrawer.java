/*
 * Adapts drawing calls from the CanvasHolder interface onto an android.graphics.Canvas held in the
 * mutable canvas field. Every call goes to whatever canvas the field holds at that moment, so a
 * caller can point one drawer at different canvases in turn. Several methods take coordinates
 * packed into one long, with the first value in the high 32 bits and the second in the low 32
 * bits. drawImageRect reads those halves as plain ints, while drawImage, drawLine and drawCircle
 * read them as raw float bits. Paint settings always pass through PaintConverter.toPaint.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Region;

public final class AndroidCanvasDrawer implements CanvasHolder {
    /**
     * Source and destination rectangles for drawImageRect. They are created on the first call and
     * reused after that, so each call overwrites the values left by the previous one.
     */
    public Rect srcRect;
    public Rect dstRect;
    /**
     * Starts as CanvasUtils.scratchCanvas; it is public, so callers can replace it before drawing.
     */
    public Canvas canvas = CanvasUtils.scratchCanvas;

    /**
     * Draws a region of the bitmap into a rectangle anchored at the origin. j packs the source
     * left and top, j2 the source width and height, and j3 the destination width and height. For
     * example, j = (10L << 32) | 20 and j2 = (30L << 32) | 40 give the source rectangle (10, 20,
     * 40, 60).
     */
    @Override // unnamed.CanvasHolder
    public final void drawImageRect(BitmapHandle bitmapHandle, long j, long j2, long j3, PaintSpec paintSpec) {
        // Both rectangles are allocated together, so a null srcRect also means dstRect has not
        // been created yet.
        if (this.srcRect == null) {
            this.srcRect = new Rect();
            this.dstRect = new Rect();
        }
        Canvas canvas = this.canvas;
        Bitmap b = BitmapUtils.toBitmap(bitmapHandle);
        Rect rect2 = this.srcRect;
        int left = (int) (j >> 32);
        // Masking keeps the low 32 bits as an unsigned value, and the int cast then restores the
        // signed second coordinate.
        int top = (int) (j & 4294967295L);
        rect2.set(left, top, left + (int) (j2 >> 32), top + (int) (j2 & 4294967295L));
        Rect rect3 = this.dstRect;
        // The destination always starts at (0, 0), so any placement has to come from the canvas
        // transform, for example from an earlier translate.
        rect3.set(0, 0, (int) (j3 >> 32), (int) (j3 & 4294967295L));
        canvas.drawBitmap(b, rect2, rect3, PaintConverter.toPaint(paintSpec));
    }

    @Override // unnamed.CanvasHolder
    public final void scale(float f, float f2) {
        this.canvas.scale(f, f2);
    }

    @Override // unnamed.CanvasHolder
    public final void drawPath(PathWrapper pathWrapper, PaintSpec paintSpec) {
        Canvas canvas = this.canvas;
        // The parameter is already declared as PathWrapper, so this test fails only for null. In
        // that case it logs through ProtoLog.fail and draws nothing.
        if (!(pathWrapper instanceof PathWrapper)) {
            ProtoLog.fail("Unable to obtain android.graphics.Path");
            return;
        }
        canvas.drawPath(pathWrapper.path, PaintConverter.toPaint(paintSpec));
    }

    @Override // unnamed.CanvasHolder
    public final void clipPath(PathWrapper pathWrapper, int i) {
        Canvas canvas = this.canvas;
        if (!(pathWrapper instanceof PathWrapper)) {
            ProtoLog.fail("Unable to obtain android.graphics.Path");
            return;
        }
        // Mode 0 removes the path from the clip, and any other value intersects the clip with it.
        canvas.clipPath(pathWrapper.path, i == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
    }

    @Override // unnamed.CanvasHolder
    public final void drawArc(float f, float f2, float f3, float f4, float f5, float f6, PaintSpec paintSpec) {
        // useCenter is fixed at false, so the arc is drawn without lines back to the oval's
        // centre.
        this.canvas.drawArc(f, f2, f3, f4, f5, f6, false, PaintConverter.toPaint(paintSpec));
    }

    @Override // unnamed.CanvasHolder
    public final void drawImage(BitmapHandle bitmapHandle, long j, PaintSpec paintSpec) {
        // The packed long holds the float bits of the bitmap's left and top position, not int
        // pixel values.
        this.canvas.drawBitmap(BitmapUtils.toBitmap(bitmapHandle), Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), PaintConverter.toPaint(paintSpec));
    }

    @Override // unnamed.CanvasHolder
    public final void clipRect(float f, float f2, float f3, float f4, int i) {
        // Uses the same mode rule as clipPath: 0 means DIFFERENCE, anything else means INTERSECT.
        this.canvas.clipRect(f, f2, f3, f4, i == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
    }

    @Override // unnamed.CanvasHolder
    public final void translate(float f, float f2) {
        this.canvas.translate(f, f2);
    }

    @Override // unnamed.CanvasHolder
    public final void restore() {
        this.canvas.restore();
    }

    @Override // unnamed.CanvasHolder
    public final void enableZ() {
        this.canvas.enableZ();
    }

    @Override // unnamed.CanvasHolder
    public final void drawLine(long j, long j2, PaintSpec paintSpec) {
        // j is the start point and j2 the end point, each packing the float bits of x in its high
        // half and y in its low half.
        this.canvas.drawLine(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)), PaintConverter.toPaint(paintSpec));
    }

    @Override // unnamed.CanvasHolder
    public final void drawRoundRect(float f, float f2, float f3, float f4, float f5, float f6, PaintSpec paintSpec) {
        this.canvas.drawRoundRect(f, f2, f3, f4, f5, f6, PaintConverter.toPaint(paintSpec));
    }

    @Override // unnamed.CanvasHolder
    public final void rotate(float f) {
        this.canvas.rotate(f);
    }

    @Override // unnamed.CanvasHolder
    public final void save() {
        this.canvas.save();
    }

    @Override // unnamed.CanvasHolder
    public final void disableZ() {
        this.canvas.disableZ();
    }

    @Override // unnamed.CanvasHolder
    public final void concat(float[] fArr) {
        // An identity matrix would not change the transform, so the method returns early and skips
        // allocating a Matrix.
        if (Logger2.isIdentity(fArr)) {
            return;
        }
        // A new Matrix is built on every non-identity call and filled from fArr by
        // AppUiUtils.transposeMatrixValues before it is concatenated.
        Matrix matrix = new Matrix();
        AppUiUtils.transposeMatrixValues(matrix, fArr);
        this.canvas.concat(matrix);
    }

    @Override // unnamed.CanvasHolder
    public final void saveLayer(FloatRect rectBounds, PaintSpec paintSpec) {
        // Opens an offscreen layer clipped to the FloatRect bounds. It must be balanced by a later
        // restore, just like save.
        this.canvas.saveLayer(rectBounds.left, rectBounds.top, rectBounds.right, rectBounds.bottom, PaintConverter.toPaint(paintSpec), 31);
    }

    @Override // unnamed.CanvasHolder
    public final void drawCircle(float f, long j, PaintSpec paintSpec) {
        // f is the radius, and j packs the float bits of the centre's x and y.
        this.canvas.drawCircle(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), f, PaintConverter.toPaint(paintSpec));
    }

    @Override // unnamed.CanvasHolder
    public final void drawOval(float f, float f2, float f3, float f4, PaintSpec paintSpec) {
        this.canvas.drawOval(f, f2, f3, f4, PaintConverter.toPaint(paintSpec));
    }

    @Override // unnamed.CanvasHolder
    public final void drawRect(float f, float f2, float f3, float f4, PaintSpec paintSpec) {
        this.canvas.drawRect(f, f2, f3, f4, PaintConverter.toPaint(paintSpec));
    }
}
