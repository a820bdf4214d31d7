package unnamed;

/**
 * Where an emoji's text is moved so that the middle of its ink, not of its glyph box, sits at the
 * middle of the laid-out text.
 */
public final class EmojiCentroidMath {
    private EmojiCentroidMath() {
    }

    /**
     * The ink centroid (x, y) is given as a fraction of the glyph's square em box, whose side is the
     * font size in px. The box stands on the first line's baseline, kept within that line's top and
     * bottom, and is centred across the layout's width. The result is the packed offset (x float
     * bits high, y low) that takes the centroid to the layout's centre.
     */
    public static long centroidOffset(float x, float y, float fontSizePx, float lineTop, float lineBottom, float baseline,
            int layoutWidth, int layoutHeight) {
        float boxLeft = (layoutWidth - fontSizePx) / 2.0F;
        float boxTop = Math.max(lineTop, Math.min(baseline, lineBottom) - fontSizePx);
        float inkX = boxLeft + x * fontSizePx;
        float inkY = boxTop + y * fontSizePx;
        float dx = layoutWidth / 2.0F - inkX;
        float dy = layoutHeight / 2.0F - inkY;
        return ((long) Float.floatToRawIntBits(dx) << 32) | (Float.floatToRawIntBits(dy) & 0xFFFFFFFFL);
    }
}
