package unnamed;

/**
 * Two endpoints that the broadphase found close, with their last penetration result, their
 * manifold, whether they touch, and the contact edge that links them.
 */
public final class ContactPair {
    public final ShapePair shapePair;
    public final ContactResult result = new ContactResult((byte) 0);
    public final ContactManifold manifold = new ContactManifold();
    public boolean touching;
    public ContactEdge edge;

    public ContactPair(ShapePair shapePair) {
        this.shapePair = shapePair;
        this.edge = new ContactEdge(shapePair);
    }
}
