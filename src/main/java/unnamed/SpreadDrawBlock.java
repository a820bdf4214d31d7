/*
 * A draw block that takes a DrawScope and sets its stroke brush from the palette's base color and
 * size. It sets the brush and fill brush from the primary and secondary colors at 45. It then adds
 * a command carrying the offset as a Dp and a tag labeled "spread".
 */
package unnamed;

import kotlin.Unit;

public final class SpreadDrawBlock implements Action1 {
    public final ColorPalette palette;
    public final float size;
    public final float offset;

    public SpreadDrawBlock(ColorPalette palette, float size, float offset) {
        this.palette = palette;
        this.size = size;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast fails with ClassCastException for anything that is not a DrawScope, and
        // getClass() then rejects null.
        DrawScope drawScope = (DrawScope)obj;
        drawScope.getClass();
        Brush.paintStroke(drawScope.strokeBrush, this.palette.base, this.size, 4);
        Brush.paintGradient(drawScope.brush, this.palette.primary, 45f, 4);
        Brush.paintGradient(drawScope.fillBrush, this.palette.secondary, 45f, 4);
        drawScope.addCommand(new Label(new Dp(this.offset), null));
        drawScope.addTag(new Label(null, "spread"));
        return Unit.INSTANCE;
    }
}
