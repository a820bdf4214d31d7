package unnamed;

public final class FilterFlags {
    /**
     * 2047 sets every mask bit; 2012 clears 0x1, 0x2 and 0x20, so NONE has every flag but third
     * off and the 2047 instance as parent, fourth and fifth.
     */
    public static final FilterFlags NONE = new FilterFlags(new FilterFlags(null, 2047), 2012);
    public final FilterFlags fourth;
    public final FilterFlags fifth;
    public final FilterFlags parent;
    public final boolean first;
    public final boolean second;
    public final boolean sixth;
    public final boolean seventh;
    public final boolean third;

    // Bits 0x1 and 0x2 enable the first two flags, bit 0x20 drops the parent,
    // bits 0x200 and 0x400 disable the last two flags.
    public FilterFlags(FilterFlags source, int mask) {
        // third is always true here.
        this((mask & 1) != 0, (mask & 2) != 0, (mask & 0x20) != 0 ? null : source, true,
                (mask & 0x20) != 0 ? null : source, (mask & 0x20) != 0 ? null : source,
                (mask & 0x200) == 0, (mask & 0x400) == 0);
    }

    public FilterFlags(boolean first, boolean second, FilterFlags parent, boolean third, FilterFlags fourth, FilterFlags fifth, boolean sixth, boolean seventh) {
        this.first = first;
        this.second = second;
        this.parent = parent;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }
}
