package unnamed;

/**
 * Identifies a contact point between two shapes, so a point of one step can be matched with the
 * same point of the next. POINT_ID is the one id of a contact found by distance alone.
 */
public interface ContactTypes {
    IntercomFactory POINT_ID = new IntercomFactory((byte) 9);
}
