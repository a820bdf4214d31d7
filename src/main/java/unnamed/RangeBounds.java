package unnamed;

/**
 * The whole numbers from first to last, one step apart (a year range, for example); EMPTY holds
 * none.
 */
public final class RangeBounds {
    public static final RangeBounds EMPTY = new RangeBounds(1, 0, 1);

    public final int first;
    public final int last;
    public final int step;

    public RangeBounds(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public boolean contains(int value) {
        return this.first <= value && value <= this.last;
    }

    @Override
    public String toString() {
        return this.first + ".." + this.last;
    }
}
