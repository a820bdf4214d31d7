package unnamed;

/** Tells whether two fixtures may touch: their bounds, under their bodies' transforms, overlap. */
public class ContactListener {
    public final byte kind;

    public ContactListener(byte kind) {
        this.kind = kind;
    }

    public boolean isOverlapping(SupportPoint body1, VertexPoint fixture1, SupportPoint body2, VertexPoint fixture2) {
        BoundingBox bounds1 = new BoundingBox();
        BoundingBox bounds2 = new BoundingBox();
        fixture1.geometry.computeAabb(body1.transform, bounds1);
        fixture2.geometry.computeAabb(body2.transform, bounds2);
        return bounds1.overlaps(bounds2);
    }
}
