/*
 * Walks the wrapped collection of contact pairs and, on each next call, works out again whether a
 * pair's two shapes touch. The pair's result and manifold are cleared first. Pairs whose endpoints
 * fail the world's contact-cache checks are removed from the underlying collection but still
 * returned. Pairs the world's listener reports as overlapping go through a circle test or GJK with
 * EPA to get a normal and depth, then optional segment clipping and manifold building. touching
 * ends true only when a manifold point results. The two endpoint objects are scratch state that
 * every call overwrites.
 */
package unnamed;

import org.dyn4j.geometry.Vector2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.PriorityQueue;

/**
 * Only next changes the wrapped collection, by calling its remove for rejected pairs. This
 * iterator's own remove always throws.
 */
public final class ContactPairIterator implements Iterator<ContactPair> {

    /**
     * The {@link Iterator} that is being wrapped
     */
    public final Iterator<ContactPair> pairIterator;

    /**
     * Supplies the contact cache, the overlap listener, the settings and the list that the
     * constructor reads.
     */
    public final PhysicsWorld world;

    /**
     * Size of world.auxiliaryListeners, read once at construction; later changes to that list do
     * not update it.
     */
    public final int shapeCount;
    public final ArrayList shapes;

    /**
     * Refilled on every next call with the current pair's body and vertex and handed to the cache
     * lookups. A cache that kept a reference to them would see them change on the next call.
     */
    public final ContactEndpoint shapeTemp1;
    public final ContactEndpoint shapeTemp2;

    /**
     * Uses the wrapped iterator as given; nothing is advanced here.
     */
    public ContactPairIterator(PhysicsWorld world, Iterator<ContactPair> pairIterator) {
        this.world = world;
        this.shapeTemp1 = new ContactEndpoint((byte) 2);
        this.shapeTemp2 = new ContactEndpoint((byte) 2);
        this.pairIterator = pairIterator;
        this.shapes = world.auxiliaryListeners;
        this.shapeCount = shapes.size();
    }

    /* (non-Javadoc)
     * @see java.util.Iterator#hasNext()
     */
    @Override
    public boolean hasNext() {
        // next returns every pair the wrapped iterator yields, rejected ones included, so no
        // lookahead is needed.
        return this.pairIterator.hasNext();
    }

    /* (non-Javadoc)
     * @see java.util.Iterator#next()
     */
    @Override
    public ContactPair next() {
        Iterator<ContactPair> pairIterator = this.pairIterator;
        // get the next value
        ContactPair pair = pairIterator.next();
        // Both sides of the pair's shape pair are cast to ContactEndpoint; any other type there
        // throws ClassCastException.
        SupportPoint support1 = ((ContactEndpoint) pair.shapePair.first).getBody();
        ShapePair shapePair = pair.shapePair;
        SupportPoint support2 = ((ContactEndpoint) shapePair.second).getBody();
        VertexPoint vertex1 = ((ContactEndpoint) shapePair.first).getVertex();
        VertexPoint vertex2 = ((ContactEndpoint) shapePair.second).getVertex();
        // reset the state
        pair.touching = false;
        ContactResult result = pair.result;
        // The result's payload is itself the normal vector, so every write to resultNormal below
        // lands directly in the pair's result.
        Vector2 resultNormal = (Vector2) result.payload;
        resultNormal.zero();
        result.magnitude = 0.0;
        ContactManifold details = pair.manifold;
        // Clearing the point list and the normal keeps stale contacts from a previous call off a
        // pair that no longer touches.
        ArrayList points = details.primary;
        points.clear();
        Vector2 detailsNormal = details.secondary;
        detailsNormal.zero();
        // first set the state
        ContactEndpoint state1 = this.shapeTemp1;
        state1.support = support1;
        state1.vertex = vertex1;
        ContactEndpoint state2 = this.shapeTemp2;
        state2.support = support2;
        state2.vertex = vertex2;
        PhysicsWorld world = this.world;
        BroadphaseState broadphase = world.contactSolverState;
        ContactCache cache = broadphase.contactCache;
        // Both endpoints must appear in the cache's endpoint map; otherwise the pair is removed
        // from the wrapped collection and returned with its cleared state.
        if (broadphase.contactCache.endpointMap.containsKey(state1) && cache.endpointMap.containsKey(state2)) {
            // Passes when neither endpoint is ignored, or when shouldSkipPair returns true for the
            // two. Because of the ||, shouldSkipPair is called only when at least one endpoint is
            // ignored.
            if (!cache.isIgnored(state1) && !cache.isIgnored(state2) || cache.shouldSkipPair(state1, state2)) {
                // check if the objects overlap
                if (world.contactListener.isOverlapping(support1, vertex1, support2, vertex2)) {
                    ArrayList shapes = this.shapes;
                    int shapeCount = this.shapeCount;
                    if (shapeCount > 0) {
                        throw ListErrors.elementError(0, shapes);
                    }
                    PointTransform transform1 = support1.transform;
                    PointTransform transform2 = support2.transform;
                    ShapeGeometry shape2 = vertex2.geometry;
                    ShapeGeometry shape1 = vertex1.geometry;
                    WorldSettings settings = world.settings;
                    int collided;
                    // The labelled blocks decide collided. Breaking out of detection leaves 0.
                    // Breaking out of penetration, or passing the circle test, reaches collided =
                    // 1 with resultNormal and magnitude filled in.
                    detection: {
                        penetration: {
                            // The circle shortcut needs both shapes to be CircleShape; any other
                            // combination goes through GJK, using each shape's getSupportPoint.
                            if (!(shape1 instanceof CircleShape) || !(shape2 instanceof CircleShape)) {
                                // GJK: grow a simplex of Minkowski difference points towards the origin
                                ArrayList simplex = new ArrayList<>(3);
                                // The first search direction runs from shape1's world center to
                                // shape2's. Coincident centers would give a zero vector, so (1, 0)
                                // replaces it.
                                Vector2 center1 = transform1.transformPoint(((ShapeBase) shape1).center);
                                Vector2 direction = transform2.transformPoint(((ShapeBase) shape2).center);
                                direction.subtract(center1);
                                if (direction.isZero()) {
                                    direction.x = 1.0;
                                    direction.y = 0.0;
                                }
                                // Each simplex vertex is a Minkowski difference point: shape1's
                                // support along the direction minus shape2's support along the
                                // opposite direction. The paired negations restore the direction
                                // afterwards.
                                Vector2 firstPoint = shape1.getSupportPoint(direction, transform1);
                                direction.negate();
                                Vector2 firstPointB = shape2.getSupportPoint(direction, transform2);
                                direction.negate();
                                firstPoint.subtract(firstPointB);
                                simplex.add(firstPoint);
                                // If the first point does not lie past the origin along the
                                // direction, the shapes cannot overlap and control falls through
                                // to collided = 0. Otherwise the direction is turned back toward
                                // the origin.
                                if (!(((Vector2) simplex.get(0)).dot(direction) <= 0.0)) {
                                    direction.negate();
                                    // At most 30 refinements; using them all up without enclosing
                                    // the origin also ends with collided = 0.
                                    for (int iteration = 0; iteration < 30; iteration++) {
                                        Vector2 newPoint = shape1.getSupportPoint(direction, transform1);
                                        direction.negate();
                                        Vector2 newPointB = shape2.getSupportPoint(direction, transform2);
                                        direction.negate();
                                        newPoint.subtract(newPointB);
                                        simplex.add(newPoint);
                                        // the new point did not pass the origin
                                        if (newPoint.dot(direction) <= 0.0) {
                                            break;
                                        }
                                        Vector2 last = (Vector2) simplex.get(simplex.size() - 1);
                                        double toOriginX = -last.x;
                                        double toOriginY = -last.y;
                                        // Triangle case: last is the newest vertex A, simplex[1]
                                        // is B and simplex[0] is C. cross is the z of AB × AC.
                                        // Scaling each edge's perpendicular by it makes the
                                        // perpendicular point away from the third vertex, so a
                                        // non-negative dot with AO means the origin is beyond that
                                        // edge.
                                        if (simplex.size() == 3) {
                                            Vector2 pointB = (Vector2) simplex.get(1);
                                            Vector2 pointC = (Vector2) simplex.get(0);
                                            Vector2 ab = last.to(pointB);
                                            Vector2 ac = last.to(pointC);
                                            double abX = ab.x;
                                            double acY = ac.y;
                                            double acX = ac.x;
                                            double abY = ab.y;
                                            double cross = abX * acY - acX * abY;
                                            double acPerpX = -acY * cross;
                                            double acPerpY = acX * cross;
                                            // Origin beyond AC: B at index 1 is dropped and the
                                            // search follows AC's outward perpendicular.
                                            if (acPerpY * toOriginY + acPerpX * toOriginX >= 0.0) {
                                                simplex.remove(1);
                                                direction.x = acPerpX;
                                                direction.y = acPerpY;
                                            } else {
                                                double abPerpX = abY * cross;
                                                double abPerpY = -abX * cross;
                                                // A negative dot here means the origin is beyond
                                                // neither AB nor AC. The branch below then finds the
                                                // normal and depth and exits through break
                                                // penetration, which gives collided = 1.
                                                if (abPerpY * toOriginY + abPerpX * toOriginX < 0.0) {
                                                    // the simplex contains the origin: expand it (EPA) to find the penetration
                                                    SolverConfig penetrationSettings = settings.solverConfig;
                                                    int count = simplex.size();
                                                    // winding is the sign of the first nonzero cross
                                                    // product of consecutive vertices, +1 or -1. It
                                                    // stays 0 if every pair is collinear, and it is
                                                    // passed to each SimplexEdge built below.
                                                    int winding = 0;
                                                    for (int index = 0; index < count; index++) {
                                                        int nextIndex = index + 1 == count ? 0 : index + 1;
                                                        Vector2 current = (Vector2) simplex.get(index);
                                                        Vector2 following = (Vector2) simplex.get(nextIndex);
                                                        if (current.cross(following) > 0.0) {
                                                            winding = 1;
                                                            break;
                                                        }
                                                        if (current.cross(following) < 0.0) {
                                                            winding = -1;
                                                            break;
                                                        }
                                                    }
                                                    // The queue order comes from SimplexEdge's natural
                                                    // ordering; each expansion step works on the edge at
                                                    // the head.
                                                    PriorityQueue queue = new PriorityQueue<>();
                                                    for (int index = 0; index < count; index++) {
                                                        int nextIndex = index + 1 == count ? 0 : index + 1;
                                                        Vector2 current = (Vector2) simplex.get(index);
                                                        Vector2 following = (Vector2) simplex.get(nextIndex);
                                                        queue.add(new SimplexEdge(current, following, winding));
                                                    }
                                                    SimplexEdge edge = null;
                                                    Vector2 expansionPoint = null;
                                                    // Each of up to 100 expansions takes a support point
                                                    // along the head edge's normal. If the point
                                                    // projects less than epsilon beyond the edge's
                                                    // distance, that normal and projection become the
                                                    // result. Otherwise the edge is split in two.
                                                    // Example: distance 0.50 and projection 0.52
                                                    // converge only if epsilon exceeds 0.02.
                                                    for (int expansion = 0; expansion < 100; expansion++) {
                                                        edge = (SimplexEdge) queue.peek();
                                                        Vector2 edgeNormal = edge.normal;
                                                        expansionPoint = shape1.getSupportPoint(edgeNormal, transform1);
                                                        edgeNormal.negate();
                                                        Vector2 expansionPointB = shape2.getSupportPoint(edgeNormal, transform2);
                                                        edgeNormal.negate();
                                                        expansionPoint.subtract(expansionPointB);
                                                        double projection = expansionPoint.dot(edgeNormal);
                                                        if (projection - edge.distance < penetrationSettings.epsilon) {
                                                            resultNormal.x = edgeNormal.x;
                                                            resultNormal.y = edgeNormal.y;
                                                            result.magnitude = projection;
                                                            break penetration;
                                                        }
                                                        // poll removes the same head edge that peek
                                                        // returned; the two edges through the new point
                                                        // replace it.
                                                        SimplexEdge closest = (SimplexEdge) queue.poll();
                                                        SimplexEdge firstHalf = new SimplexEdge(closest.point1, expansionPoint, winding);
                                                        SimplexEdge secondHalf = new SimplexEdge(expansionPoint, closest.point2, winding);
                                                        queue.add(firstHalf);
                                                        queue.add(secondHalf);
                                                    }
                                                    // After 100 expansions without converging, the last
                                                    // head edge and its support point give the normal
                                                    // and depth.
                                                    Vector2 edgeNormal = edge.normal;
                                                    resultNormal.x = edgeNormal.x;
                                                    resultNormal.y = edgeNormal.y;
                                                    result.magnitude = expansionPoint.dot(edgeNormal);
                                                    break penetration;
                                                }
                                                // Origin beyond AB only: C, the oldest vertex at
                                                // index 0, is dropped and the search follows AB's
                                                // outward perpendicular.
                                                simplex.remove(0);
                                                direction.x = abPerpX;
                                                direction.y = abPerpY;
                                            }
                                        } else {
                                            // Segment case: direction is AB's left perpendicular
                                            // scaled by AB × AO, which points it toward the
                                            // origin's side of the line.
                                            Vector2 ab = last.to((Vector2) simplex.get(0));
                                            double abX = ab.x;
                                            double abY = ab.y;
                                            double cross = abX * toOriginY - toOriginX * abY;
                                            direction.x = -abY * cross;
                                            direction.y = abX * cross;
                                            // the origin lies on the segment: use its perpendicular
                                            if (direction.getMagnitudeSquared() <= org.dyn4j.Epsilon.E) {
                                                // ab is overwritten in place with (ab.y, -ab.x), and
                                                // that vector becomes the new direction.
                                                double oldX = ab.x;
                                                double perpX = ab.x = ab.y;
                                                double perpY = ab.y = -oldX;
                                                direction.x = perpX;
                                                direction.y = perpY;
                                            }
                                        }
                                    }
                                }
                                // Reached when the first point missed, a new point failed to pass
                                // the origin, or the 30 iterations ran out.
                                collided = 0;
                                break detection;
                            }
                            // very simple collision detection for two circles
                            ShapeBase circle1 = (CircleShape) shape1;
                            ShapeBase circle2 = (CircleShape) shape2;
                            // diff runs from circle1's world center to circle2's. Example: radii 1
                            // and 2 with centers 2.5 apart give 6.25 < 9, so they overlap.
                            // normalize returns the length 2.5, so the depth is 3 - 2.5 = 0.5 and
                            // the normal is the unit vector toward circle2.
                            Vector2 center1 = transform1.transformPoint(circle1.center);
                            Vector2 diff = transform2.transformPoint(circle2.center);
                            diff.subtract(center1);
                            double totalRadius = circle1.radius + circle2.radius;
                            // Circles whose centers are exactly the radius sum apart count as not
                            // colliding.
                            if (!(diff.getMagnitudeSquared() < totalRadius * totalRadius)) {
                                collided = 0;
                                break detection;
                            }
                            result.magnitude = totalRadius - diff.normalize();
                            resultNormal.x = diff.x;
                            resultNormal.y = diff.y;
                        }
                        collided = 1;
                    }
                    manifold: {
                        // A zero depth is handled like no collision, so shapes that only graze get
                        // no manifold.
                        if (collided != 0 && result.magnitude != 0.0) {
                            // try to clip the result
                            if (shape1 instanceof Link2) {
                                IntercomFactory.clipSegment((Link2) shape1, result);
                            } else if (shape2 instanceof Link2) {
                                resultNormal.negate();
                                IntercomFactory.clipSegment((Link2) shape2, result);
                                resultNormal.negate();
                            }
                            // did the clipping pass?
                            if (result.magnitude != 0.0) {
                                if (shapeCount > 0) {
                                    throw ListErrors.elementError(0, shapes);
                                }
                                // build the contact details
                                ContactQueryResult feature1 = shape1.getFarthestFeature(resultNormal, transform1);
                                boolean isPoint = feature1 instanceof ContactPoint;
                                IntercomFactory pointId = ContactTypes.POINT_ID;
                                if (isPoint) {
                                    ContactPoint contactPoint = (ContactPoint) feature1;
                                    points.add(new ManifoldPoint(pointId, contactPoint.position, result.magnitude));
                                    detailsNormal.x = -resultNormal.x;
                                    detailsNormal.y = -resultNormal.y;
                                } else {
                                    // A new vector is used so that resultNormal keeps its
                                    // direction while shape2 is queried along the opposite one.
                                    Vector2 reversedNormal = new Vector2(-resultNormal.x, -resultNormal.y);
                                    ContactQueryResult feature2 = shape2.getFarthestFeature(reversedNormal, transform2);
                                    if (feature2 instanceof ContactPoint) {
                                        ContactPoint contactPoint = (ContactPoint) feature2;
                                        points.add(new ManifoldPoint(pointId, contactPoint.position, result.magnitude));
                                        detailsNormal.x = reversedNormal.x;
                                        detailsNormal.y = reversedNormal.y;
                                    } else {
                                        // From here on both features are treated as edges; any
                                        // other feature type fails the cast.
                                        EdgeFeatureData e1r = (EdgeFeatureData) feature1;
                                        EdgeFeatureData e2r = (EdgeFeatureData) feature2;
                                        Vector2 e1 = e1r.edge;
                                        Vector2 e2 = e2r.edge;
                                        boolean flip;
                                        // the reference edge is the one most perpendicular to the normal
                                        if (Math.abs(e1.dot(resultNormal)) > Math.abs(e2.dot(resultNormal))) {
                                            EdgeFeatureData temp = e1r;
                                            e1r = e2r;
                                            e2r = temp;
                                            flip = true;
                                        } else {
                                            flip = false;
                                        }
                                        Vector2 ref = e1r.edge;
                                        ref.normalize();
                                        // The incident edge is clipped twice: first with -ref and
                                        // offset -ref·vertex1, then with ref and offset
                                        // ref·vertex2. Fewer than two surviving points after
                                        // either pass ends the step without touching.
                                        double o = -ref.dot(e1r.vertex1.position);
                                        ArrayList clippedInc = ClippingUtils.clip(e2r.vertex1, e2r.vertex2, new Vector2(-ref.x, -ref.y), o);
                                        if (clippedInc.size() < 2) {
                                            break manifold;
                                        }
                                        double o2 = ref.dot(e1r.vertex2.position);
                                        ArrayList clippedInc2 = ClippingUtils.clip((ContactPoint) clippedInc.get(0), (ContactPoint) clippedInc.get(1), ref, o2);
                                        if (clippedInc2.size() < 2) {
                                            break manifold;
                                        }
                                        // create the penetration normal
                                        double normalX = -ref.y;
                                        double normalY = ref.x;
                                        // max is the reference edge's max vertex projected on
                                        // ref's left perpendicular, and each clipped point's depth
                                        // is its own projection minus max. Example: normal (0, 1)
                                        // and max y = 2; a point at y = 2.3 gives 0.3 and is kept,
                                        // one at y = 1.8 gives -0.2 and is dropped.
                                        Vector2 maxPosition = e1r.max.position;
                                        double maxProjectionX = maxPosition.x * normalX;
                                        double max = maxPosition.y * normalY + maxProjectionX;
                                        // The manifold normal is reversed when the reference edge
                                        // belongs to shape2.
                                        detailsNormal.x = flip ? -normalX : normalX;
                                        detailsNormal.y = flip ? -normalY : normalY;
                                        for (int index = 0; index < clippedInc2.size(); index++) {
                                            ContactPoint clippedPoint = (ContactPoint) clippedInc2.get(index);
                                            Vector2 p = clippedPoint.position;
                                            double projectionX = p.x * normalX;
                                            double depthd = p.y * normalY + projectionX - max;
                                            if (depthd >= 0.0) {
                                                // The id combines both edge indices, the clipped
                                                // point's index and flip.
                                                ContactFeatureId cid = new ContactFeatureId(e1r.index, e2r.index, clippedPoint.index, flip);
                                                points.add(new ManifoldPoint(cid, p, depthd));
                                            }
                                        }
                                        if (points.size() == 0) {
                                            break manifold;
                                        }
                                    }
                                }
                                // touching is set only here, once at least one manifold point has
                                // been added.
                                if (points.size() != 0) {
                                    if (shapeCount > 0) {
                                        throw ListErrors.elementError(0, shapes);
                                    }
                                    pair.touching = true;
                                    return pair;
                                }
                            }
                        }
                    }
                }
                // Reached when the listener reports no overlap or no contact point resulted; the
                // pair stays in the collection with touching false.
                return pair;
            }
            // Reached when the ignore rules reject the pair: it is removed from the wrapped
            // collection but still returned to the caller.
            pairIterator.remove();
            return pair;
        }
        pairIterator.remove();
        return pair;
    }

    /**
     * Remove operation is unsupported.
     */
    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
