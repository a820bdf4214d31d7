package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;

/**
 * The draw block behind a trip's collapsed list of stops (TypefaceCreator.CollapsedTransitListContent): the segment's
 * path line, a band of the path colour 4 dp wide down the list's start edge, sized with the captured density. The body
 * is inferred from the site: it captures the segment's path background colour and the density, and its sibling
 * sections draw the same path line (ContainerLayout.pathLine).
 */
public final class BackgroundDrawLambda implements Action1<Object> {
    public final long color;
    public final DensityScope density;

    public BackgroundDrawLambda(long color, DensityScope density) {
        this.color = color;
        this.density = density;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope drawScope = (DrawScope) scope;
        float width = density.dpToPx(4.0F);
        float height = Float.intBitsToFloat((int) (drawScope.getPackedSize() & 0xffffffffL));
        long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        DrawScope.drawColorRect(drawScope, color, 0L, size, 1.0F, null, 0);
        return Unit.INSTANCE;
    }
}
