/*
 * Draws a pill shape, a filled rounded rectangle and then a stroked outline over the same inset
 * area, with one shared Paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RingDrawable extends Drawable {
    /**
     * Reused on every draw, so no rectangle is allocated per frame.
     */
    public final RectF bounds;
    public final int fillColor;
    public final Paint paint;
    public final int strokeColor;
    public final float strokeWidth;

    public RingDrawable(int fillColor, float strokeWidth, int strokeColor) {
        this.bounds = new RectF();
        Paint paint = new Paint();
        this.paint = paint;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        paint.setAntiAlias(true);
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        RectF rectF = this.bounds;
        rectF.set(bounds);
        float width = this.strokeWidth;
        // Inset by the full stroke width on each side, so bounds 100 wide with stroke 4 become 92
        // wide.
        rectF.inset(width, width);
        this.paint.setColor(this.fillColor);
        this.paint.setStyle(Paint.Style.FILL);
        // Corner radius is half the canvas height using integer division (height 45 gives 22), so
        // the ends are fully round when the drawable fills the canvas height.
        canvas.drawRoundRect(rectF, canvas.getHeight() / 2, canvas.getHeight() / 2, this.paint);
        // Color and style are set again on each pass, because the same Paint serves both the fill
        // and the stroke.
        this.paint.setColor(this.strokeColor);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(width);
        canvas.drawRoundRect(rectF, canvas.getHeight() / 2, canvas.getHeight() / 2, this.paint);
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, since alpha can be changed.
        return -3;
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int alpha) {
        // Alpha applies to the shared Paint, so it affects both the fill and the stroke.
        this.paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }
}
