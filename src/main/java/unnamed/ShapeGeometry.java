package unnamed;

import org.dyn4j.geometry.Vector2;

/**
 * A convex shape of the physics world: its bounds under a transform, its support point and farthest
 * feature along a direction, its radius about a point, and its mass.
 */
public interface ShapeGeometry {
    void computeAabb(PointTransform transform, BoundingBox aabb);

    Vector2 getSupportPoint(Vector2 direction, PointTransform transform);

    ContactQueryResult getFarthestFeature(Vector2 direction, PointTransform transform);

    double getRadius(Vector2 center);

    MassProperties getMassData();
}
