package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

final public class ContentPadding implements ContentPadding2 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public ContentPadding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;

        // The non-short-circuit & evaluates all four comparisons. A NaN value fails its comparison
        // and reaches the throw as well. The fields are already assigned at that point.
        if ((start >= 0.0f) & (top >= 0.0f) & (end >= 0.0f) & (bottom >= 0.0f)) {
            return;
        }

        Preconditions.throwIllegalArgument("Padding must be non-negative");
    }
    @Override
    final public float calculateBottomPadding() {
        return bottom;
    }

    /**
     * Start and end swap in right-to-left layouts. For example, with start 8 and end 16, Rtl gives
     * a start padding of 16.
     */
    @Override
    final public float calculateStartPadding(LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? start : end;
    }

    @Override
    final public float calculateEndPadding(LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? end : start;
    }

    @Override
    final public float calculateTopPadding() {
        return top;
    }

    @Override
    final public boolean equals(Object other) {
        if (!(other instanceof ContentPadding)) {
            return false;
        }
        ContentPadding paddingValues = (ContentPadding) other;
        return Dp.isEqualValue(this.start, paddingValues.start) && Dp.isEqualValue(this.top, paddingValues.top) && Dp.isEqualValue(this.end, paddingValues.end) && Dp.isEqualValue(this.bottom, paddingValues.bottom);
    }

    @Override
    final public int hashCode() {
        // Each field is folded in with multiplier 31, and bottom is added last.
        int hash = ExceptionUtils.mixFloat(ExceptionUtils.mixFloat(Float.hashCode(this.start) * 31, this.top, 31), this.end, 31);
        return Float.hashCode(this.bottom) + hash;
    }

    @Override
    final public String toString() {
        return HashCombiner2.newBuilder("PaddingValues(start=", Dp.toDisplayString(this.start), ", top=", Dp.toDisplayString(this.top), ", end=", Dp.toDisplayString(this.end), ", bottom=", Dp.toDisplayString(this.bottom), ")").toString();
    }

    /**
     * Compose's PaddingValues(start, top, end, bottom) under the name lowered code calls it by. A
     * set bit of defaults (1, 2, 4, 8: start, top, end, bottom) leaves that side at 0 dp.
     */
    public static ContentPadding paddingValues(float start, float top, float end, float bottom, int defaults) {
        return new ContentPadding((defaults & 1) != 0 ? 0.0f : start, (defaults & 2) != 0 ? 0.0f : top,
                (defaults & 4) != 0 ? 0.0f : end, (defaults & 8) != 0 ? 0.0f : bottom);
    }

    /** PaddingValues(horizontal, vertical); bits 1 and 2 of defaults leave horizontal and vertical at 0 dp. */
    public static ContentPadding paddingValues(float horizontal, float vertical, int defaults) {
        float h = (defaults & 1) != 0 ? 0.0f : horizontal;
        float v = (defaults & 2) != 0 ? 0.0f : vertical;
        return new ContentPadding(h, v, h, v);
    }
}
