package unnamed;

/** A shape fixed to a body, with its restitution. */
public final class VertexPoint {
    public final ShapeGeometry geometry;
    public double restitution;

    public VertexPoint(ShapeGeometry geometry) {
        this.geometry = geometry;
    }
}
