package unnamed;

import android.graphics.Paint;

import kotlin.Unit;

/**
 * The projection map overlay's blur, drawn behind its box: the region outside the box's start edge
 * (to shape's inset, reaching spread beyond the box on the other sides) filled with the blurring
 * paint in the overlay's colour, on the draw scope's canvas.
 */
public final class BlurDrawer implements Action1 {
    public final OutsideStart shape;
    public final OverlayParams params;
    public final float spread;
    public final Paint paint;
    public final long color;

    public BlurDrawer(OutsideStart shape, OverlayParams params, float spread, Paint paint, long color) {
        this.shape = shape;
        this.params = params;
        this.spread = spread;
        this.paint = paint;
        this.color = color;
    }

    @Override
    public final Object invoke(Object object) {
        DrawingScope scope = (DrawingScope) object;
        long size = scope.size();
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
        // A packed sRGB colour holds its ARGB value in the upper 32 bits.
        this.paint.setColor((int) (this.color >>> 32));
        scope.drawContext().canvas().drawRect(-this.spread, -this.spread, this.shape.insetPx, height + this.spread,
                this.paint);
        return Unit.INSTANCE;
    }
}
