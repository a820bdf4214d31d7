/*
 * Immutable pair of bitmap handles, a foreground and an optional background, with value-style
 * equals, hashCode and toString.
 */
package unnamed;

public final class ArrowContinuation {
    public final BitmapHandle foreground;
    public final BitmapHandle background;
    
    public ArrowContinuation(BitmapHandle foregroundBitmap, BitmapHandle backgroundBitmap) {
        foreground = foregroundBitmap;
        background = backgroundBitmap;
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArrowContinuation)) {
            return false;
        }
        ArrowContinuation other = (ArrowContinuation) obj;
        // The foreground is compared by reference and the background through ObjectUtils.areEqual,
        // so two distinct foreground handles make the pairs unequal even if those handles compare
        // equal.
        if (foreground != other.foreground) {
            return false;
        }
        if (!ObjectUtils.areEqual(background, other.background)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Foreground hash times 31 plus background hash, with a null background counting as 0; a
        // null foreground throws NullPointerException here.
        int foregroundHashcode = foreground.hashCode() * 31;
        BitmapHandle backgroundBitmap = background;
        int backgroundHashcode = backgroundBitmap != null ? backgroundBitmap.hashCode() : 0;
        return foregroundHashcode + backgroundHashcode;
    }
    
    @Override
    public final String toString() {
        return "ArrowContinuation(foreground=" + foreground + ", background=" + background + ")";
    }
}
