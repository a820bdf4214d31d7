package unnamed;

/** One of the tickets stacked behind a ticket row: its two pieces, where they sit, and their outlines. */
public final class TicketLayer {
    public final PathRef leftPath;
    public final PathRef rightPath;
    public final long leftOffset;
    public final long rightOffset;
    public final Object leftOutline;
    public final Object rightOutline;

    public TicketLayer(PathRef leftPath, PathRef rightPath, long leftOffset, long rightOffset, Object leftOutline,
            Object rightOutline) {
        this.leftPath = leftPath;
        this.rightPath = rightPath;
        this.leftOffset = leftOffset;
        this.rightOffset = rightOffset;
        this.leftOutline = leftOutline;
        this.rightOutline = rightOutline;
    }
}
