/*
 * Models a convex polygon for collision geometry. The varargs constructor validates the vertex
 * loop, then derives the centroid, the radius about it and one normal per edge, and stores the
 * caller's array without copying. The queries map a world direction through the transform, walk
 * the stored vertices to find the extreme one, and transform only the vertices they return. Mass
 * properties come from a triangle fan around the vertex average.
 */
package unnamed;

import org.dyn4j.geometry.Vector2;
import org.dyn4j.exception.NullElementException;
import org.dyn4j.exception.ValueOutOfRangeException;

public class Polygon extends ShapeBase implements ShapeGeometry {
    public final Vector2[] vertices;
    public final Vector2[] normals;

    /**
     * Arguments are evaluated left to right, so validate runs inside the first centroidOf call and
     * throws before the radius or normals are computed; centroidOf runs a second time for the
     * radius.
     */
    public Polygon(Vector2... vertices) {
        this(centroidOf(validate(vertices)), GeometryMath.radiusAbout(centroidOf(vertices), vertices), vertices, getNormals(vertices));
    }

    /**
     * Rejects fewer than 3 vertices, null entries, a vertex for which i() holds against its
     * successor (the last vertex is checked against the first), mixed corner signs, near-zero area
     * and clockwise winding. On success it returns the same array.
     */
    private static Vector2[] validate(Vector2[] vertices) {
        int count = vertices.length;

        if (count < 3) {
            throw new ValueOutOfRangeException("vertices.length", count, "greater than or equal to", 3);
        }

        for (int i = 0; i < count; ++i) {
            if (vertices[i] == null) {
                throw new NullElementException("vertices", i);
            }
        }

        // sum collects every corner's value, and sign holds the previous corner's sign. Because
        // sign starts at 0, the first corner never fails the convexity test, and corners whose
        // magnitude is within MachineEpsilon are not tested.
        double sum = 0.0D;
        double sign = 0.0D;

        for (int i = 0; i < count; ++i) {
            int im1 = i - 1;
            Vector2 previous;
            if (im1 < 0) {
                previous = vertices[count - 1];
            } else {
                previous = vertices[im1];
            }

            Vector2 current = vertices[i];
            int ip1 = i + 1;
            Vector2 next;
            if (ip1 == count) {
                next = vertices[0];
            } else {
                next = vertices[ip1];
            }

            if (current.i(next)) {
                ThrowHelpers.fail("A polygon cannot have coincident vertices");
                throw null;
            }

            Vector2 ba = previous.r(current);
            Vector2 bc = current.r(next);
            double cross = ba.d(bc);
            double s = Math.signum(cross);
            sum += cross;
            double cp = Math.abs(cross);
            if (cp > MachineEpsilon.value && sign != 0.0D && s != sign) {
                ThrowHelpers.fail("A polygon must be convex");
                throw null;
            }

            sign = s;
        }

        // The sum must be positive: a sum within MachineEpsilon of zero fails as degenerate and a
        // negative sum fails as clockwise, so only counter-clockwise loops pass.
        if (Math.abs(sum) <= MachineEpsilon.value) {
            ThrowHelpers.fail("The polygon has zero or near zero area");
            throw null;
        } else if (sum < 0.0D) {
            ThrowHelpers.fail("The polygon must have counter-clockwise winding");
            throw null;
        } else {
            return vertices;
        }
    }

    /**
     * Normal i belongs to the edge from vertex i to vertex i + 1, with the last edge wrapping to
     * vertex 0; getFarthestFeature relies on this pairing. An empty input yields null.
     */
    private static Vector2[] getNormals(Vector2[] vertices) {
        int count = vertices.length;
        Vector2[] normals = null;
        if (count != 0) {
            normals = new Vector2[count];

            for (int i = 0; i < count; ++i) {
                Vector2 v = vertices[i];
                int nextIndex = i + 1;
                Vector2 vertex;
                if (nextIndex == count) {
                    vertex = vertices[0];
                } else {
                    vertex = vertices[nextIndex];
                }

                // the edge rotated by -90 degrees, normalized
                Vector2 edge = v.r(vertex);
                double temp = edge.a;
                edge.a = edge.b;
                edge.b = -temp;
                edge.n();
                normals[i] = edge;
            }
        }

        return normals;
    }

    /**
     * Builds one triangle per edge against the point from GeometryMath.centerOf. It sums triArea
     * and adds each pair's combined points, weighted by a third and by triArea.
     */
    protected static Vector2 centroidOf(Vector2[] vertices) {
        Vector2 locCenter = GeometryMath.centerOf(vertices);
        Vector2 center = new Vector2();
        double area = 0.0D;
        int count = vertices.length;

        double triArea;
        for (int i = 0; i < count; ++i) {
            Vector2 p1 = vertices[i];
            Vector2 p2;
            if (i + 1 < count) {
                p2 = vertices[i + 1];
            } else {
                p2 = vertices[0];
            }

            Vector2 lp1 = p1.e(locCenter);
            Vector2 lp2 = p2.e(locCenter);

            triArea = lp1.d(lp2) * 0.5D;
            area += triArea;

            lp1.b(lp2);
            lp1.l(1.0D / 3.0D);
            lp1.l(triArea);
            center.b(lp1);
        }

        // When the summed area is within MachineEpsilon of zero, the result is vertices[0].c()
        // instead of a value scaled by that area and shifted back by locCenter.
        if (Math.abs(area) <= MachineEpsilon.value) {
            center = vertices[0].c();
        } else {
            center.g(area);
            center.b(locCenter);
        }

        return center;
    }

    /**
     * Stores both arrays as given, with no validation. Callers must supply at least two vertices,
     * which getExtremeIndex needs, and normals indexed per edge the way getNormals builds them.
     */
    public Polygon(Vector2 center, double radius, Vector2[] vertices, Vector2[] normals) {
        super(center, radius);
        this.vertices = vertices;
        this.normals = normals;
    }

    @Override
    public void computeAabb(PointTransform tx, BoundingBox aabb) {
        Vector2[] vertices = this.vertices;
        // Vertex 0 seeds both bounds, and min never exceeds max. A coordinate therefore cannot be
        // both below the minimum and above the maximum, so each else-if is enough.
        Vector2 v0 = tx.transformPoint(vertices[0]);
        double minX = v0.a;
        double minY = v0.b;
        double maxX = minX;
        double maxY = minY;
        int count = vertices.length;
        for (int i = 1; i < count; i++) {
            double x = tx.transformX(vertices[i]);
            double y = tx.transformY(vertices[i]);
            if (x < minX) {
                minX = x;
            } else if (x > maxX) {
                maxX = x;
            }
            if (y < minY) {
                minY = y;
            } else if (y > maxY) {
                maxY = y;
            }
        }
        aabb.minX = minX;
        aabb.minY = minY;
        aabb.maxX = maxX;
        aabb.maxY = maxY;
    }

    @Override
    public final Vector2 getSupportPoint(Vector2 n, PointTransform tx) {
        // The search runs on the stored local vertices using the rotated direction, so only the
        // winning vertex gets transformed.
        Vector2 localN = tx.rotateVector(n);
        int index = getExtremeIndex(localN);
        return tx.transformPoint(this.vertices[index]);
    }

    @Override
    public final ContactQueryResult getFarthestFeature(Vector2 n, PointTransform tx) {
        Vector2 localN = tx.rotateVector(n);
        int index = getExtremeIndex(localN);
        Vector2[] vertices = this.vertices;
        int edgeCount = vertices.length;
        Vector2 vert = vertices[index];
        Vector2 vEdgeN = new Vector2();
        double wx = vert.a;
        vEdgeN.a = wx;
        double wy = vert.b;
        vEdgeN.b = wy;
        int edgeMin;
        if (index == 0) {
            edgeMin = edgeCount - 1;
        } else {
            edgeMin = index - 1;
        }
        int edgeMax = index;
        Vector2[] normals = this.normals;
        // edgeMin is the edge that ends at the extreme vertex and edgeMax the edge that starts at
        // it; for index 0 of four vertices these are edges 3 and 0.
        Vector2 lNormalMin = normals[edgeMin];
        Vector2 lNormalMax = normals[edgeMax];
        double cos = tx.cosine;
        double sin = tx.sine;
        // The extreme vertex is rotated by cosine and sine and then translated inline; with cos 0,
        // sin 1 and no translation, vertex (2, 1) becomes (-1, 2).
        double vEdgeNX = cos * wx - sin * wy + tx.translateX;
        double vEdgeNY = cos * wy + sin * wx + tx.translateY;
        vEdgeN.a = vEdgeNX;
        vEdgeN.b = vEdgeNY;
        ContactPoint p1 = new ContactPoint(vEdgeN, index);

        double dot1 = lNormalMin.h(localN);
        double dot2 = lNormalMax.h(localN);

        ContactPoint p2;
        Vector2 ev;
        int index2;
        // The edge whose normal scores higher against localN is chosen, and ties go to the edge
        // ending at the extreme vertex. Both branches list the edge's vertices in winding order
        // and pass p1 as the third argument.
        if (dot1 < dot2) {
            if (index == edgeCount - 1) {
                index2 = 0;
            } else {
                index2 = index + 1;
            }

            Vector2 vNext = vertices[index2];
            Vector2 vNextN = tx.transformPoint(vNext);

            p2 = new ContactPoint(vNextN, index2);
            ev = vEdgeN.r(vNextN);
            return new EdgeFeatureData(p1, p2, p1, ev, index + 1);
        }

        if (index == 0) {
            index2 = edgeCount - 1;
        } else {
            index2 = index - 1;
        }

        Vector2 vPrev = vertices[index2];
        Vector2 vPrevN = tx.transformPoint(vPrev);

        p2 = new ContactPoint(vPrevN, index2);
        ev = vPrevN.r(vEdgeN);
        return new EdgeFeatureData(p2, p1, p1, ev, index);
    }

    @Override
    public final double getRadius(Vector2 center) {
        return GeometryMath.radiusAbout(center, this.vertices);
    }

    @Override
    public MassProperties getMassData() {

        Vector2[] vertices = this.vertices;
        int count = vertices.length;
        double tArea = 0.0;
        double cxs = 0.0;
        double cys = 0.0;
        for (int i = 0; i < count; i++)
        {
            Vector2 v = vertices[i];
            cxs += v.a;
            cys += v.b;
        }
        // get the approximate center of the shape
        cxs /= count;
        cys /= count;

        // Each triangle pairs the previous vertex i1, which starts at the last vertex, with vertex
        // i, both measured from the average; the centroid offset found this way is added back to
        // the average at the end.
        double I = 0.0;
        double im = 1.0 / 3.0;
        double cx = 0.0;
        double cy = 0.0;
        int i1 = count - 1;
        for (int i = 0; i < count; i++) {
            Vector2 p1 = vertices[i1];
            Vector2 p2 = vertices[i];
            double p1x = p1.a - cxs;
            double p1y = p1.b - cys;
            double p2x = p2.a - cxs;
            double p2y = p2.b - cys;
            double triangleArea = (p1x * p2y - p1y * p2x) * 0.5;
            cx = (p1x + p2x) * im * triangleArea + cx;
            cy = (p1y + p2y) * im * triangleArea + cy;
            I = (p1y * p1y + p1x * p1x + (p2y * p1y + p2x * p1x + (p2y * p2y + p2x * p2x))) * triangleArea + I;
            i1 = i;
            tArea += triangleArea;
        }

        double tMass = 1.0 * tArea;

        cx /= tArea;
        cy /= tArea;

        Vector2 localCenter = new Vector2(cxs + cx, cys + cy);
        // Subtracting mass times the squared centroid offset moves the inertia from the average
        // point to the centroid.
        double inertia = (1.0 / 6.0) * I - (cy * cy + cx * cx) * tMass;
        return new MassProperties(localCenter, tMass, inertia);
    }

    /**
     * Returns the index of the vertex furthest along the given axis (in local space),
     * found by walking from the first vertex in the direction in which the projection grows.
     */
    public final int getExtremeIndex(Vector2 axis) {
        Vector2[] vertexBuffer = this.vertices;
        int count = vertexBuffer.length;
        int index = 0;
        double firstDot = axis.h(vertexBuffer[0]);
        // This reads vertexBuffer[1], so at least two vertices are needed. Because the polygon is
        // convex, projections along the loop rise to a single peak, which both walks rely on.
        double maxDot = axis.h(vertexBuffer[1]);
        if (firstDot < maxDot) {
            // walk forward while the projection keeps increasing
            int candidate;
            // With projections 0, 2, 3, 1: 0 < 2 starts the forward walk, 3 beats 2, and 1 does
            // not beat 3, so index 2 is returned.
            while (true) {
                candidate = index + 1;
                index += 2;
                if (index >= count) {
                    return candidate;
                }
                double dot = axis.h(vertexBuffer[index]);
                if (!(maxDot < dot)) {
                    break;
                }
                index = candidate;
                maxDot = dot;
            }
            return candidate;
        }
        double lastDot = axis.h(vertexBuffer[count - 1]);
        // With projections 2, 0, 1, 3: the last vertex's 3 beats 2, and vertex 2's 1 is below 3,
        // so index 3 is returned. Ties keep stepping back, and when neither neighbour beats vertex
        // 0, index 0 is returned.
        if (firstDot < lastDot) {
            // walk backward while the projection does not decrease
            while (true) {
                index = count - 1;
                if (index <= 0) {
                    return index;
                }
                count -= 2;
                double dot = axis.h(vertexBuffer[count]);
                if (!(lastDot <= dot)) {
                    return index;
                }
                count = index;
                lastDot = dot;
            }
        }
        return index;
    }

    /**
     * Applies a(x, y) to the center and to every vertex object in place, leaving the normals
     * untouched. Because the varargs constructor keeps the caller's array, the caller's Vector2
     * objects change as well.
     */
    public final void translate(double x, double y) {
        center.a(x, y);
        Vector2[] vertices = this.vertices;
        for (Vector2 vertex : vertices) {
            vertex.a(x, y);
        }

    }

    @Override
    public String toString() {
        // The output has the form Polygon[<base text>|Vertices={v0,v1,...}].
        StringBuilder builder = new StringBuilder("Polygon[");
        builder.append(super.toString());
        builder.append("|Vertices={");
        for (int i = 0; i < this.vertices.length; ++i) {
            if (i != 0) {
                builder.append(",");
            }
            builder.append(this.vertices[i]);
        }
        builder.append("}]");
        return builder.toString();
    }
}
