package unnamed;

/**
 * The range of item indices a lazy layout keeps near its first visible item (FontLoader's scroll
 * position constructor): the window of slidingWindowSize items that holds firstVisibleItem, widened
 * by extraItemCount on each side and starting at 0 at the least; end is exclusive.
 */
public final class ValueSpec {
    public final int start;
    public final int end;

    public ValueSpec(int firstVisibleItem, int slidingWindowSize, int extraItemCount) {
        int windowStart = slidingWindowSize * (firstVisibleItem / slidingWindowSize);
        this.start = Math.max(windowStart - extraItemCount, 0);
        this.end = windowStart + slidingWindowSize + extraItemCount;
    }
}
