package unnamed;

/** Axis-aligned bounds of a shape in world coordinates. */
public final class BoundingBox {
    public double minX;
    public double minY;
    public double maxX;
    public double maxY;

    public boolean overlaps(BoundingBox other) {
        return this.minX <= other.maxX && other.minX <= this.maxX && this.minY <= other.maxY && other.minY <= this.maxY;
    }
}
