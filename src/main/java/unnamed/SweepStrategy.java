package unnamed;

/** How the broadphase's cache grows an item's bounds, passed to it. */
public final class SweepStrategy {
    public final byte kind;

    public SweepStrategy(byte kind) {
        this.kind = kind;
    }
}
