package unnamed;

import kotlin.Unit;

public final class ShimmerDrawAction implements Action1 {
    public final boolean shouldOffset;
    public final long baseColor;
    public final long highlightColor;
    public final float offsetDp;

    public ShimmerDrawAction(boolean shouldOffset, long baseColor, long highlightColor, float offsetDp) {
        this.shouldOffset = shouldOffset;
        this.baseColor = baseColor;
        this.highlightColor = highlightColor;
        this.offsetDp = offsetDp;
    }

    @Override
    public final Object invoke(Object obj) {
        final DrawingScope drawBehind = (DrawingScope)obj;
        // With offset, the base-colour circle is drawn first so the blended circle paints over it.
        if (shouldOffset) {
            DrawingScope.drawCircleDefault(drawBehind, baseColor, 0.0f, 0L, 0, 126);
            // The blend sits 30% from base toward highlight. The radius is half the smaller side
            // minus offsetDp in pixels: a 100px box with a 4px offset gives 46px.
            DrawingScope.drawCircleDefault(drawBehind, DrawingUtils.lerpColor(0.3f, baseColor, highlightColor), PackedSize.getMinDimension(drawBehind.size()) / 2.0f - drawBehind.toPx(offsetDp), 0L, 0, 124);
        } else {
            DrawingScope.drawCircleDefault(drawBehind, DrawingUtils.lerpColor(0.3f, baseColor, highlightColor), 0.0f, 0L, 0, 126);
        }
        return Unit.INSTANCE;
    }
}
