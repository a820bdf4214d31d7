/*
 * Draw callback that paints a border gradient fading from 90% to 50% opacity of one color and then
 * to transparent. On each invoke it saves the canvas and shifts and scales it, using pixel sizes
 * derived from the stroke width and corner radius at the given density. It then draws one
 * rectangle with a BorderShape built from those colors. Finally it restores the canvas and the
 * draw size in a finally block.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import java.util.List;

import kotlin.Unit;

public final class BorderPainter implements Action1 {
    public final long color;
    public final float strokeWidth;
    public final Density density;
    public final float cornerRadius;

    public BorderPainter(long color, float strokeWidth, Density density, float cornerRadius) {
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.density = density;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final Object invoke(Object object) {
        float strokeWidth = this.strokeWidth;
        Density density = this.density;
        float cornerRadius = this.cornerRadius;
        DrawingScope drawScope = (DrawingScope) object;
        drawScope.getClass();
        ColorConstants[] colors = new ColorConstants[3];
        long color = this.color;
        long color90 = ColorConstants.copyWithAlpha(color, 0.9F);
        colors[0] = new ColorConstants(color90);
        long color50 = ColorConstants.copyWithAlpha(color, 0.5F);
        colors[1] = new ColorConstants(color50);
        long clear = ColorConstants.TRANSPARENT;
        colors[2] = new ColorConstants(clear);
        List list = CollectionsUtil.listOf(colors);
        drawScope.drawContext().getCornerRadii();
        DrawContextState payload = drawScope.drawContext();
        long packedSize = payload.getPackedSize();
        // This save pairs with the restore in finally, so the translate and scale below never
        // outlive this call, even if drawing throws.
        payload.getCornerRadii().save();
        try {
            NodeHost node = (NodeHost) payload.context;
            // The shift is minus a third of the stroke in pixels, e.g. -4 when that is 12.
            float shift = -ColorSpecHelper.dpToPx(strokeWidth, density) / 3;
            float scale = 0.0F;
            node.translate(shift, scale);
            float blurStrength = ColorSpecHelper.dpToPx(strokeWidth, density) / 100.0F;
            float minBlurStrength = 4.0F;
            // The scale factor is a hundredth of the stroke in pixels, floored at 4; e.g. a 12 px
            // stroke gives 0.12 and so 4.
            blurStrength = Math.max(minBlurStrength, blurStrength);
            long packedSize2 = ((DrawContextState) node.target).getPackedSize();
            // The node's current size is halved before being passed to scale along with the factor
            // and 3.
            packedSize2 = UiComposables.halvePackedSize(packedSize2);
            node.scale(packedSize2, blurStrength, 3.0F);
            float width = ColorSpecHelper.dpToPx(strokeWidth, density) / 2;
            float height = ColorSpecHelper.dpToPx(cornerRadius, density) / 2;
            // Two floats are packed into one long, the first in the high 32 bits and the second in
            // the low 32. The mask stops the low value's sign bits from filling the high half.
            // E.g. halves 6 and 2 give 0x40C0000040000000.
            long params = Float.floatToRawIntBits(width);
            params <<= 32;
            long params2 = Float.floatToRawIntBits(height);
            params2 = params | params2 & 0xFFFFFFFFL;
            BorderShape shape = new BorderShape(list, params2, Float.POSITIVE_INFINITY);
            float strokeWidthPx = ColorSpecHelper.dpToPx(strokeWidth, density);
            float cornerRadiusPx = ColorSpecHelper.dpToPx(cornerRadius, density);
            // Same packing as above, but with the full stroke width and corner radius in pixels
            // instead of halves.
            params = Float.floatToRawIntBits(strokeWidthPx);
            params <<= 32;
            params2 = Float.floatToRawIntBits(cornerRadiusPx);
            long result = params | params2 & 0xFFFFFFFFL;
            DrawingScope.drawRectDefault(drawScope, shape, 0L, result, 0.0F, null, 0, 122);
        } finally {
            payload.getCornerRadii().restore();
            // The draw size is put back to the value read before the transform.
            payload.setPackedSize(packedSize);
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
