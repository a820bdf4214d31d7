/*
 * Line-segment shape with two fixed endpoints, linked to neighbouring segments through prev and
 * next. Every query first maps both endpoints through the given transform and then picks between
 * them. The support point and the farthest feature are chosen by projection onto a direction, and
 * the bounding box by coordinate-wise min and max. Mass comes from the length alone, and
 * projectPoint is a standalone helper that clamps a projection onto a segment.
 */
package unnamed;

import org.dyn4j.geometry.Vector2;

public final class Link2 extends ShapeBase implements ShapeGeometry {
    public final Vector2[] endpoints;

    public final double length;

    /**
     * Neighbouring links; the constructor leaves both null.
     */
    public Link2 prev;
    public Link2 next;

    public Link2(Vector2 p1, Vector2 p2) {
        // Equal endpoints are rejected, since a zero-length edge has no direction. The throw null
        // is never reached once the helper throws.
        // E.g. (0,0) to (3,4): length 5, and super receives half of it, 2.5.
        super(GeometryUtils.boundsOf(new Vector2[]{p1, p2}), 0.5 * p1.distance(p2));
        if (p1.equals(p2)) {
            ThrowHelper.throwIllegalArgument("point1 and point2 cannot be the same point");
            throw null;
        }
        // Index 0 holds p1 and index 1 holds p2. The queries below read the endpoints by these
        // indices and use the same indices as feature ids.
        Vector2[] p = {p1, p2};
        Vector2 edge = p1.to(p2);
        double l = p1.distance(p2);
        this.endpoints = p;
        edge.copy().normalize();
        // turn the edge a quarter turn and normalize it
        Vector2 tmpVector = edge;
        double temp = tmpVector.x;
        tmpVector.x = -tmpVector.y;
        tmpVector.y = temp;
        tmpVector.normalize();
        this.length = l;
    }

    /**
     * Projects the ORIGIN point onto the segment from edgePoint to point, clamped to its ends.
     * E.g. with edgePoint (0,0), point (4,0) and ORIGIN at (1,3): t = 4/16 = 0.25, giving (1,0).
     */
    public static final Vector2 projectPoint(Vector2 edgePoint, Vector2 point) {
        Vector2 origin = SolverConfig.ORIGIN;
        Vector2 dist = origin.difference(edgePoint);

        Vector2 edge = point.difference(edgePoint);
        double edgeLength2 = edge.dot(edge);
        double numerator = dist.dot(edge);
        Vector2 result;
        // A segment whose squared length is at most EPSILON cannot be divided by, so a copy of
        // edgePoint is returned instead.
        if (edgeLength2 <= MachineEpsilon.EPSILON) {
            result = edgePoint.copy();
        } else {
            // multiply and add change edge in place, which leaves the caller's vectors untouched
            // because difference returned a new vector.
            edge.multiply(FloatRounding.clamp(numerator / edgeLength2, 0.0, 1.0));
            edge.add(edgePoint);
            result = edge;
        }
        return result;
    }

    public final BoundingBox getBounds(PointTransform transform) {
        BoundingBox boundingRectangle = new BoundingBox();
        computeAabb(transform, boundingRectangle);
        return boundingRectangle;
    }

    @Override 
    public final MassProperties getMassData() {
        // With a factor of 1.0, area equals the length and inertia is length squared times area
        // over 12; e.g. length 5 gives area 5 and inertia 125/12, about 10.42.
        double area = 1.0 * this.length;
        double inertia = this.length * this.length * area / 12.0;
        return new MassProperties(this.center, area, inertia);
    }

    @Override 
    public final ContactQueryResult getFarthestFeature(Vector2 point, PointTransform transform) {
        Vector2[] vector2s = this.endpoints;
        Vector2 p1 = vector2s[0];
        Vector2 p2 = vector2s[1];

        Vector2 p1X = transform.transformPoint(p1);
        Vector2 p2X = transform.transformPoint(p2);
        int index;
        Vector2 dp1X;
        // The endpoint reaching furthest along the direction wins; ties go to index 0.
        if (point.dot(p1X) >= point.dot(p2X)) {
            index = 0;
            dp1X = p1X;
        } else {
            dp1X = p2X;
            index = 1;
        }
        ContactPoint p1F = new ContactPoint(p1X, 0);
        ContactPoint p2F = new ContactPoint(p2X, 1);
        ContactPoint p12F = new ContactPoint(dp1X, index);

        Vector2 edgeDir = p1X.to(p2X);
        Vector2 edgeDirTemp = edgeDir;
        double temp = edgeDirTemp.x;
        edgeDirTemp.x = -edgeDirTemp.y;
        edgeDirTemp.y = temp;
        // edgeDir is turned a quarter turn to (-y, x). When that faces the direction, the edge is
        // reported from p2 to p1; otherwise from p1 to p2. E.g. p1 (0,0), p2 (2,0), direction
        // (0,1): the turn gives (0,2), the dot product is 2 > 0, so p2 comes first.
        boolean colinear = edgeDirTemp.dot(point) > 0.0;

        EdgeFeatureData featureData;
        if (colinear) {
            Vector2 ref = p2X.to(p1X);
            featureData = new EdgeFeatureData(p2F, p1F, p12F, ref, 0);
        } else {
            Vector2 ref = p1X.to(p2X);
            featureData = new EdgeFeatureData(p1F, p2F, p12F, ref, 0);
        }
        return featureData;
    }

    @Override 
    public final double getRadius(Vector2 point) {
        return GeometryUtils.distanceTo(point, this.endpoints);
    }

    @Override 
    public final Vector2 getSupportPoint(Vector2 point, PointTransform transform) {
        Vector2[] vector2s = this.endpoints;
        Vector2 p1 = vector2s[0];
        Vector2 p2 = vector2s[1];

        Vector2 p1X = transform.transformPoint(p1);
        Vector2 p2X = transform.transformPoint(p2);
        Vector2 result;
        // Ties pick p1, matching getFarthestFeature.
        if (point.dot(p1X) >= point.dot(p2X)) {
            result = p1X;
        } else {
            result = p2X;
        }
        return result;
    }

    @Override 
    public final void computeAabb(PointTransform transform, BoundingBox boundingRectangle) {
        Vector2[] vector2s = this.endpoints;

        Vector2 p1 = vector2s[0];
        Vector2 p1X = transform.transformPoint(p1);
        Vector2 p2X = transform.transformPoint(vector2s[1]);
        double px1X = p1X.x;
        double px2X = p2X.x;
        // The box corners are the coordinate-wise min and max of the transformed endpoints,
        // written into the caller's box rather than a new one.
        double maxX = px1X < px2X ? px2X : px1X;
        double minX = px1X < px2X ? px1X : px2X;

        double py1X = p1X.y;
        double py2X = p2X.y;
        double maxY = py1X < py2X ? py2X : py1X;
        double minY = py1X < py2X ? py1X : py2X;

        boundingRectangle.minX = minX;
        boundingRectangle.minY = minY;
        boundingRectangle.maxX = maxX;
        boundingRectangle.maxY = maxY;
    }

    public final String describeSegment() {
        String baseString = super.toString();
        return JsonUtils.appendDouble(new StringBuilder("Segment[").append(baseString).append("|Length="), this.length, "]");
    }

    @Override
    public final String toString() {
        // Wraps describeSegment, so the length appears twice in the text.
        return JsonUtils.appendDouble(new StringBuilder("Link[").append(this.describeSegment()).append("|Length="), this.length, "]");
    }
}
