package unnamed;

import org.dyn4j.geometry.Vector2;

/**
 * One solved contact point of a touching pair: its id, world point and depth, the point in each
 * body's local coordinates, and the impulses carried from step to step.
 */
public final class ContactConstraint {
    public final ContactTypes contactId;
    public final Vector2 point;
    public final double depth;
    public final Vector2 localPoint1;
    public final Vector2 localPoint2;
    public double normalImpulse;
    public double tangentImpulse;

    public ContactConstraint(ContactTypes contactId, Vector2 point, double depth, Vector2 localPoint1, Vector2 localPoint2) {
        this.contactId = contactId;
        this.point = point;
        this.depth = depth;
        this.localPoint1 = localPoint1;
        this.localPoint2 = localPoint2;
    }
}
