package unnamed;

/** The broadphase's pair filter, passed to its cache. */
public final class PointOrdering {
    public final byte kind;

    public PointOrdering(byte kind) {
        this.kind = kind;
    }
}
