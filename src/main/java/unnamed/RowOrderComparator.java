/*
 * Orders nodes by their bounds: top edge first, then left edge, then bottom edge, then right edge.
 * The left and right comparisons are reversed when isRtl is set. Both bounds are written into two
 * Rects reused across calls, so one instance must not serve concurrent sorts.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Comparator;

public final class RowOrderComparator implements Comparator {
    public final Rect firstBounds;
    public final boolean isRtl;
    public final Layout layout;
    public final Rect secondBounds;
    
    public RowOrderComparator(final boolean isRtl, final Layout layout) {
        this.isRtl = isRtl;
        this.layout = layout;
        this.firstBounds = new Rect();
        this.secondBounds = new Rect();
    }

    @Override
    public int compare(final Object o, final Object o2) {
        // Fails with NullPointerException when layout is null.
        this.layout.getClass();
        final h6 firstNode = (h6)o;
        final Rect first = this.firstBounds;
        firstNode.f(first);
        final h6 secondNode = (h6)o2;
        final Rect second = this.secondBounds;
        secondNode.f(second);
        // A smaller top sorts first: tops of 10 and 20 return -1 from the outer branch.
        if (first.top >= second.top) {
            if (first.top <= second.top) {
                // With equal tops, a smaller left returns -1 for left-to-right. For right-to-left
                // it falls through to 1, and the larger left wins instead.
                if (first.left < second.left) {
                    if (!this.isRtl) {
                        return -1;
                    }
                }
                else if (first.left > second.left) {
                    if (this.isRtl) {
                        return -1;
                    }
                }
                else {
                    // With equal top and left, the shorter box comes first. Right edges then
                    // follow the same direction rule, and identical bounds give 0.
                    if (first.bottom < second.bottom) {
                        return -1;
                    }
                    if (first.bottom <= second.bottom) {
                        if (first.right < second.right) {
                            if (!this.isRtl) {
                                return -1;
                            }
                        }
                        else if (first.right > second.right) {
                            if (this.isRtl) {
                                return -1;
                            }
                        }
                        else {
                            return 0;
                        }
                    }
                }
            }
            return 1;
        }
        return -1;
    }
}
