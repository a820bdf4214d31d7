package unnamed;

/** A run of text in one direction: the offsets from start up to end, right to left when rtl. */
public final class DirectionalRun {
    public final int start;
    public final int end;
    public final boolean rtl;

    public DirectionalRun(int start, int end, boolean rtl) {
        this.start = start;
        this.end = end;
        this.rtl = rtl;
    }
}
