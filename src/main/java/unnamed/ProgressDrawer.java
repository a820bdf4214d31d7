/*
 * Draw callback that fills a shape with the first color of items, then paints a gradient brush
 * built from items over the same outline. The gradient runs along x from padding pixels before the
 * animated state value up to that value. Both are read on every draw, so the band moves as the
 * state changes.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

import kotlin.Unit;

public final class ProgressDrawer implements Action1 {
    public final androidx.compose.ui.graphics.Shape resolver;
    public final long offset;
    public final List items;
    public final DerivedStateOwner state;
    public final int padding;

    /**
     * state is passed as AnimatedFloatState but stored as DerivedStateOwner. invoke reads its
     * value as a Number on each draw.
     */
    public ProgressDrawer(androidx.compose.ui.graphics.Shape resolver, long offset, List items, AnimatedFloatState state, int padding) {
        this.resolver = resolver;
        this.offset = offset;
        this.items = items;
        this.state = state;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawingScope drawScope = (DrawingScope) scope;
        long offsetPx = drawScope.toSize(this.offset);
        LayoutDirection layoutDirection = drawScope.getLayoutDirection();
        // The outline is made at the shimmer's size in pixels, with the draw scope's density.
        float density = drawScope.getDensity();
        float fontScale = drawScope.getFontScale();
        SpacingConfig size = new SpacingConfig(density, fontScale);
        androidx.compose.ui.graphics.Shape cacheInfo = this.resolver;
        ShapeOutline path = cacheInfo.createOutline(offsetPx, layoutDirection, size);
        // packed (x, y) offsets: x in the high 32 bits, y in the low 32 bits
        long startOffset = (long) Float.floatToRawIntBits(((Number) this.state.getValue()).floatValue() - this.padding) << 32 | 4294967295L & (long) Float.floatToRawIntBits((float) 0);
        long endOffset = (long) Float.floatToRawIntBits(((Number) this.state.getValue()).floatValue()) << 32 | 4294967295L & (long) Float.floatToRawIntBits((float) 0);
        List stops = this.items;
        GradientBrush brush = new GradientBrush(stops, null, startOffset, endOffset, 0);
        // items must be non-empty and its first element must be a ColorConstants, or this throws.
        DrawingUtils.drawGeometryAt(drawScope, path, ((ColorConstants) this.items.get(0)).value);
        // The brush layer is drawn after the solid fill, so it sits on top of it.
        DrawingUtils.drawGeometryWithBrush(drawScope, path, brush, 0.0F, 60);
        return Unit.INSTANCE;
    }
}
