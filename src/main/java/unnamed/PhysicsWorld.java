/*
 * Keeps a 2D physics world's bodies, the contact pairs between their vertex shapes, and an
 * interaction graph that gives each body the contact edges it currently shares. addBody registers
 * a body, one ContactEndpoint per vertex in the broadphase cache, a graph entry and an entry in
 * bodyCache. refresh turns the cache's shape pairs into ContactPair entries and recomputes each
 * edge's normal, tangent, friction, restitution and constraints, carrying impulses across steps.
 * It then rebuilds graph adjacency from touching pairs and commits the cache. removeContacts
 * detaches one body's edges, and hasContact reads the graph.
 */
package unnamed;

import org.dyn4j.geometry.Vector2;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import org.dyn4j.dynamics.ContinuousDetectionMode;
import org.dyn4j.exception.ObjectAlreadyExistsException;
import org.dyn4j.exception.ObjectAlreadyOwnedException;

public final class PhysicsWorld {
    /**
     * Default gravity of 9.8 downward along y; each world takes its own copy.
     */
    public static final Vector2 GRAVITY = new Vector2(0.0d, -9.8d);
    public final BroadphaseState contactSolverState;
    public ContactListener contactListener;
    public final SolverConfig solverConfig;
    public final WorldSettings settings;
    public final ArrayList bodies;
    public final List bodiesView;
    /**
     * Contact pairs keyed by ShapePair; LinkedHashMap keeps insertion order, so refresh visits
     * pairs in the order they were first found.
     */
    public final LinkedHashMap contacts;
    public final ArrayList joints;
    public final ArrayList auxiliaryItems;
    public final List auxiliaryItemsView;
    public final List jointsView;
    public final ContinuousSettings continuousSettings;
    public final StepSettings stepSettings;
    public final Vector2 gravity;
    public final ContactManager contactManager;
    public final NarrowPhase narrowPhase;
    public final EventQueue eventQueue;
    public final ContactCache bodyCache;
    public final List readOnlyList;
    public final ArrayList pointListeners;
    public final ArrayList removalListeners;
    public final ArrayList auxiliaryListeners;
    public final ArrayList extraListeners;
    public final List pointListenersView;
    public final List removalListenersView;
    public final List auxiliaryListenersView;
    public final List extraListenersView;
    public double time;
    /**
     * Maps each body to a PendingQueue2 whose mutableListeners hold that body's edges; an edge
     * between two bodies sits in both queues.
     */
    public final InteractionGraph interactionGraph;
    /**
     * Pairs found touching in the latest refresh, cleared and refilled on each call.
     */
    public final ArrayList touchingContacts;
    public final LinkedHashSet trackedItems;
    public boolean updateRequired;

    public PhysicsWorld() {
        this.contactSolverState = new BroadphaseState(new ContactCache(new PointOrdering((byte) 5), new ClippingUtils((byte) 5), new SweepStrategy((byte) 23)));
        this.contactSolverState.contactCache.enabled = true;
        this.contactListener = new ContactListener((byte) 5);
        this.solverConfig = new SolverConfig();
        new SolverConfig();
        WorldSettings worldSettings = new WorldSettings();
        worldSettings.solverConfig = new SolverConfig();
        worldSettings.mode = WorldSettings.DEFAULT;
        worldSettings.iterations = 30;
        this.settings = worldSettings;
        this.bodies = new ArrayList(64);
        // Read-only view backed by bodies, so it reflects later additions.
        this.bodiesView = Collections.unmodifiableList(this.bodies);
        this.contacts = new LinkedHashMap(256);
        this.joints = new ArrayList(10);
        this.auxiliaryItems = new ArrayList(10);
        this.auxiliaryItemsView = Collections.unmodifiableList(this.auxiliaryItems);
        this.jointsView = Collections.unmodifiableList(this.joints);
        ContinuousSettings continuous = new ContinuousSettings();
        // Step length of 1/60 second, about 0.0167; stepSettings below uses the same length with
        // an inverse of 60 and a ratio of 1 between the current and previous steps.
        continuous.stepDuration = 0.016666666666666666;
        continuous.translationLimit = ContinuousSettings.DEFAULT_TRANSLATION_LIMIT;
        continuous.rotationLimit = ContinuousSettings.DEFAULT_ROTATION_LIMIT;
        continuous.toleranceLimit = ContinuousSettings.DEFAULT_TOLERANCE_LIMIT;
        continuous.detectionMode = ContinuousDetectionMode.ALL;
        this.continuousSettings = continuous;
        StepSettings step = new StepSettings();
        step.deltaTime = 0.016666666666666666;
        step.inverseDeltaTime = 60.0;
        step.previousDeltaTime = 0.016666666666666666;
        step.previousInverseDeltaTime = 60.0;
        step.deltaTimeRatio = 1.0;
        this.stepSettings = step;
        // Copied so that changing this world's gravity leaves the shared GRAVITY vector as it is.
        this.gravity = PhysicsWorld.GRAVITY.copy();
        this.contactListener = new ContactListenerAdapter(this);
        this.contactManager = ContactManager.DEFAULT;
        this.narrowPhase = new NarrowPhase();
        this.eventQueue = new EventQueue();
        this.bodyCache = new ContactCache(new EventQueue(), new IntercomFactory((byte) 15), new SweepStrategy((byte) 23));
        this.bodyCache.enabled = true;
        this.readOnlyList = Collections.unmodifiableList(new ArrayList(16));
        this.pointListeners = new ArrayList();
        this.removalListeners = new ArrayList();
        this.auxiliaryListeners = new ArrayList();
        this.extraListeners = new ArrayList();
        this.pointListenersView = Collections.unmodifiableList(this.pointListeners);
        this.removalListenersView = Collections.unmodifiableList(this.removalListeners);
        this.auxiliaryListenersView = Collections.unmodifiableList(this.auxiliaryListeners);
        this.extraListenersView = Collections.unmodifiableList(this.extraListeners);
        this.time = 0.0;
        this.interactionGraph = new InteractionGraph();
        this.touchingContacts = new ArrayList(256);
        this.trackedItems = new LinkedHashSet();
        this.updateRequired = true;
    }

    public final void addBody(final SupportPoint body) {
        final ArrayList vertices = body.vertices;
        final PhysicsWorld world = body.world;
        // Both ownership checks run before any state changes, so a rejected body leaves the world
        // untouched.
        if (world == this) {
            throw new ObjectAlreadyExistsException("body", body, world);
        }
        if (world != null) {
            throw new ObjectAlreadyOwnedException("body", body, world);
        }
        this.bodies.add(body);
        body.holder = new MultiRoleHolder2(this, body, false, (byte) 5);
        body.world = this;
        // Starts the previous transform equal to the current one.
        body.previousTransform.copyFrom(body.transform);
        // Each vertex enters the broadphase cache as its own endpoint, so the pairs refresh reads
        // link single vertices, each with its body.
        for (int size = vertices.size(), i = 0; i < size; ++i) {
            this.contactSolverState.contactCache.add(
                    new ContactEndpoint(body, (VertexPoint) vertices.get(i)));
        }
        final LinkedHashMap linkedHashMap = this.interactionGraph.map;
        // A graph entry is created only when missing, so any queue already present is kept.
        if (((PendingQueue2) linkedHashMap.get(body)) == null) {
            linkedHashMap.put(body, new PendingQueue2(body));
        }
        this.bodyCache.add(body);
    }

    public final void removeContacts(final PendingQueue2 queue, final boolean notify) {
        final SupportPoint source = queue.source;
        final ArrayList<ContactEdge> mutableListeners = queue.mutableListeners;
        // Each edge leaves both the contacts map and the other body's queue, so neither side keeps
        // it. This queue is cleared after the loop rather than during it, since removing from it
        // inside the for-each would make the iterator throw ConcurrentModificationException.
        for (final ContactEdge contactEdge : mutableListeners) {
            final SupportPoint otherBody = contactEdge.getOtherBody(source);
            otherBody.setEnabled(false);
            this.contacts.remove(contactEdge.shapePair);
            if (notify) {
                final List activeConstraints = contactEdge.activeConstraints;
                for (int size = activeConstraints.size(), i = 0; i < size; ++i) {
                    activeConstraints.get(i);
                    final Iterator iterator2 = this.pointListeners.iterator();
                    if (iterator2.hasNext()) {
                        throw Helpers.castFailure(iterator2);
                    }
                }
                final Iterator iterator3 = this.removalListeners.iterator();
                if (iterator3.hasNext()) {
                    throw Helpers.castFailure(iterator3);
                }
            }
            final PendingQueue2 otherQueue = (PendingQueue2) this.interactionGraph.map.get(otherBody);
            if (otherQueue != null) {
                otherQueue.mutableListeners.remove(contactEdge);
            }
        }
        mutableListeners.clear();
    }

    public final void refresh() {
        this.auxiliaryItems.size();
        final int size = this.bodies.size();
        final BroadphaseState solverState = this.contactSolverState;
        solverState.contactCache.clear();
        for (int index = 0; index < size; index++) {
            final PointTransform transform = ((SupportPoint) this.bodies.get(index)).transform;
        }
        final Iterator iterator = solverState.contactCache.iterator();
        while (true) {
            final ContactIterator contactIterator = (ContactIterator) iterator;
            if (!contactIterator.hasMore) {
                break;
            }
            final ShapePair shapePair = (ShapePair) contactIterator.next();
            final Object first = shapePair.first;
            final Object second = shapePair.second;
            // A fresh key holding the same two endpoints. An existing pair is kept, so its edge
            // and previous constraints carry into this step.
            final ShapePair key = new ShapePair();
            key.first = first;
            key.second = second;
            if (!this.contacts.containsKey(key)) {
                this.contacts.put(key, new ContactPair(key));
            }
        }
        final Iterator iterator2 = this.contacts.values().iterator();
        final ContactPairIterator iterator3 = new ContactPairIterator(this, iterator2);
        final InteractionGraph contactMap = this.interactionGraph;
        // Every queue is emptied before the loop, so adjacency reflects only the pairs found
        // touching in this call.
        for (final PendingQueue2 queue : (Collection<PendingQueue2>) contactMap.map.values()) {
            queue.mutableListeners.clear();
        }
        final ArrayList touching = this.touchingContacts;
        touching.clear();
        while (iterator3.pairIterator.hasNext()) {
            final ContactPair contactPair = iterator3.next();
            ContactEdge edge = contactPair.edge;
            // Pairs that are neither touching nor holding active constraints are skipped and keep
            // their old constraints.
            if (!contactPair.touching && edge.activeConstraints.size() == 0) {
                continue;
            }
            final ContactManifold manifold = contactPair.manifold;
            final ArrayList constraints = edge.constraints;
            this.continuousSettings.getClass();
            final ShapePair shapePair2 = edge.shapePair;
            final SupportPoint body = ((ContactEndpoint) shapePair2.first).getBody();
            final SupportPoint body2 = ((ContactEndpoint) shapePair2.second).getBody();
            final VertexPoint vertex = ((ContactEndpoint) shapePair2.first).getVertex();
            final VertexPoint vertex2 = ((ContactEndpoint) shapePair2.second).getVertex();
            final Vector2 normal = manifold.secondary;
            edge.normal.x = normal.x;
            edge.normal.y = normal.y;
            // The tangent is the normal turned a quarter turn clockwise: normal (0, 1) gives
            // tangent (1, 0).
            edge.tangent.x = normal.y;
            edge.tangent.y = -normal.x;
            vertex.getClass();
            vertex2.getClass();
            this.contactManager.getClass();
            // Friction is sqrt(0.04) = 0.2 for every pair, restitution takes the larger of the two
            // vertices' values, and tolerance is 1.
            edge.friction = Math.sqrt(0.04000000000000001);
            edge.restitution = Math.max(vertex.restitution, vertex2.restitution);
            edge.tolerance = Math.min(1.0, 1.0);
            final ArrayList points = manifold.primary;
            final int size2 = points.size();
            final ArrayList constraints2 = new ArrayList(size2);
            for (int i = 0; i < size2; ++i) {
                final ManifoldPoint manifoldPoint = (ManifoldPoint) points.get(i);
                final ContactTypes id = manifoldPoint.id;
                final Vector2 point = manifoldPoint.point;
                final double depth = manifoldPoint.depth;
                // Each manifold point is passed through both bodies' transformPoint and kept with
                // its id and depth.
                final Vector2 transformPoint = body.transformPoint(point);
                final Vector2 transformPoint2 = body2.transformPoint(point);
                final ContactConstraint contactConstraint = new ContactConstraint(id, point, depth, transformPoint, transformPoint2);
                constraints2.add(contactConstraint);
                // Carry the impulses over from a matching constraint of the previous step.
                for (int j = constraints.size() - 1; ; --j) {
                    // When no old constraint matches, the new constraint keeps the impulses its
                    // constructor gave it.
                    if (j < 0) {
                        if (this.pointListeners.size() > 0) {
                            throw ExceptionUtils.createException(0, this.pointListeners);
                        }
                        break;
                    }
                    // Old constraints are scanned from last to first. A match copies its normal
                    // and tangent impulses and is removed, so no old constraint feeds two new
                    // points.
                    final ContactConstraint previous = (ContactConstraint) constraints.get(j);
                    // A new point matches an old constraint when its id equals the old id. A POINT
                    // id matches only when the two positions lie within 0.01 of each other
                    // (squared distance 1e-4).
                    if (id == ContactTypes.POINT_ID ? contactConstraint.point.distanceSquared(previous.point) <= 1.0E-4 : id.equals(previous.contactId)) {
                        if (this.pointListeners.size() > 0) {
                            throw ExceptionUtils.createException(0, this.pointListeners);
                        }
                        contactConstraint.normalImpulse = previous.normalImpulse;
                        contactConstraint.tangentImpulse = previous.tangentImpulse;
                        constraints.remove(previous);
                        break;
                    }
                }
            }
            for (int k = constraints.size() - 1; k >= 0; --k) {
                constraints.get(k);
                if (this.pointListeners.size() > 0) {
                    throw ExceptionUtils.createException(0, this.pointListeners);
                }
            }
            // The old constraints are swapped for the new ones in place, keeping the edge's list
            // object, and constraintCount follows the new size.
            constraints.clear();
            constraints.addAll(constraints2);
            edge.constraintCount = constraints.size();
            // Only touching pairs are linked into both bodies' queues and listed in
            // touchingContacts; a body without a queue gets one here.
            if (contactPair.touching) {
                final SupportPoint firstBody = edge.getFirstBody();
                final SupportPoint secondBody = edge.getSecondBody();
                final LinkedHashMap linkedHashMap = contactMap.map;
                PendingQueue2 value = (PendingQueue2) linkedHashMap.get(firstBody);
                PendingQueue2 value2 = (PendingQueue2) linkedHashMap.get(secondBody);
                if (value == null) {
                    value = new PendingQueue2(firstBody);
                    linkedHashMap.put(firstBody, value);
                }
                if (value2 == null) {
                    value2 = new PendingQueue2(secondBody);
                    linkedHashMap.put(secondBody, value2);
                }
                value.mutableListeners.add(edge);
                value2.mutableListeners.add(edge);
                final Iterator iterator7 = this.pointListeners.iterator();
                if (iterator7.hasNext()) {
                    throw Helpers.castFailure(iterator7);
                }
                touching.add(contactPair);
            }
        }
        solverState.contactCache.commit();
    }

    /**
     * Returns false when the second body is null or either body has no queue. Returns true when
     * an edge in the first body's queue links it to the second body.
     */
    public final boolean hasContact(final SupportPoint item, final SupportPoint supportPoint) {
        final LinkedHashMap linkedHashMap = this.interactionGraph.map;
        if (supportPoint != null) {
            final PendingQueue2 queue = (PendingQueue2) linkedHashMap.get(item);
            final PendingQueue2 otherQueue = (PendingQueue2) linkedHashMap.get(supportPoint);
            if (queue != null && otherQueue != null) {
                final ArrayList<ContactEdge> edges = queue.mutableListeners;
                for (final ContactEdge contactEdge : edges) {
                    // Checking one body's queue is enough, because refresh adds each touching edge
                    // to the queues of both its bodies.
                    if (contactEdge.getOtherBody(item) == supportPoint) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
