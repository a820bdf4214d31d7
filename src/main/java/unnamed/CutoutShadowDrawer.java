package unnamed;

import sydeto.java.src.Shadow;

/**
 * The friends hub's cutout shadow (FriendsHubRenderer.drawCutoutShadow's Canvas): the map shows through a cutout below
 * the header (radius, in px), inset by insetPx from the sides and the bottom, its corners following the screen's
 * rounded corner (innerCornerPx, never below cornerRadiusPx). Around it a glow spreads glowRadiusPx outwards in the
 * gradient's colours, the first colour outermost, and the shadow's colour (on the dark theme when forceDarkShadow)
 * edges the cutout. Body inferred from the site: the values it is built from and the names the file gives them.
 */
public final class CutoutShadowDrawer implements pe4 {
    public final float cornerRadiusPx;
    public final float insetPx;
    public final float glowRadiusPx;
    public final float innerCornerPx;
    public final float radius;
    public final GradientColors colors;
    public final Shadow shadow;
    public final boolean forceDarkShadow;

    public CutoutShadowDrawer(float cornerRadiusPx, float insetPx, float glowRadiusPx, float innerCornerPx, float radius,
            GradientColors colors, Shadow shadow, boolean forceDarkShadow) {
        this.cornerRadiusPx = cornerRadiusPx;
        this.insetPx = insetPx;
        this.glowRadiusPx = glowRadiusPx;
        this.innerCornerPx = innerCornerPx;
        this.radius = radius;
        this.colors = colors;
        this.shadow = shadow;
        this.forceDarkShadow = forceDarkShadow;
    }

    private static long pack(float high, float low) {
        return (long) Float.floatToRawIntBits(high) << 32 | Float.floatToRawIntBits(low) & 0xffffffffL;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawingScope scope = (DrawingScope) obj;
        long size = scope.size();
        float left = this.insetPx;
        float top = this.radius;
        float right = Float.intBitsToFloat((int) (size >> 32)) - this.insetPx;
        float bottom = Float.intBitsToFloat((int) size) - this.insetPx;
        float corner = Math.max(this.cornerRadiusPx, this.innerCornerPx);
        int[] argb = this.colors.colors;
        for (int i = 0; i < argb.length; i++) {
            float spread = this.glowRadiusPx * (argb.length - i) / argb.length;
            scope.drawRoundRectColor((argb[i] & 0xffffffffL) << 32, pack(left - spread, top - spread),
                    pack(right - left + 2.0F * spread, bottom - top + 2.0F * spread), pack(corner + spread, corner + spread),
                    FillStyle.INSTANCE);
        }
        if (this.shadow != null) {
            scope.drawRoundRectColor(this.shadow.getColor().asColor_vNxB06k(this.forceDarkShadow), pack(left, top),
                    pack(right - left, bottom - top), pack(corner, corner), FillStyle.INSTANCE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
