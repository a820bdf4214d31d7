/*
 * Circle collision geometry around a local centre: each query maps the centre to world space
 * through the transform, then offsets by the radius.
 */
package unnamed;

import org.dyn4j.geometry.Vector2;

/** Circle of the physics world around its local centre. */
public final class CircleShape extends ShapeBase implements ShapeGeometry {
    public CircleShape(Vector2 center, double radius) {
        super(center, radius);
    }

    @Override
    public void computeAabb(PointTransform transform, BoundingBox aabb) {
        Vector2 c = transform.transformPoint(this.center);
        // A centre mapped to (2,3) with radius 1 gives the box from (1,2) to (3,4).
        aabb.minX = c.x - this.radius;
        aabb.minY = c.y - this.radius;
        aabb.maxX = c.x + this.radius;
        aabb.maxY = c.y + this.radius;
    }

    @Override
    public Vector2 getSupportPoint(Vector2 direction, PointTransform transform) {
        // The farthest point along direction is the world centre plus the unit direction scaled by
        // the radius.
        Vector2 point = direction.getNormalized();
        point.multiply(this.radius);
        point.add(transform.transformPoint(this.center));
        return point;
    }

    @Override
    public ContactQueryResult getFarthestFeature(Vector2 direction, PointTransform transform) {
        return new ContactPoint(getSupportPoint(direction, transform), 0);
    }

    @Override
    public double getRadius(Vector2 center) {
        return this.radius + center.distance(this.center);
    }

    @Override
    public MassProperties getMassData() {
        // Mass is the area at density 1, and inertia is half the mass times the radius squared, so
        // radius 2 gives mass 4π and inertia 8π.
        double mass = Math.PI * this.radius * this.radius;
        return new MassProperties(this.center.copy(), mass, mass * this.radius * this.radius * 0.5);
    }
}
