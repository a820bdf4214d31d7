package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.dyn4j.geometry.Vector2;

/**
 * The link between two touching bodies: their pair of endpoints, the contact constraints of the
 * last step, the contact normal and tangent, and the mixed friction, restitution and tolerance.
 */
public final class ContactEdge {
    public final ShapePair shapePair;
    public final ArrayList constraints = new ArrayList(2);
    public final List activeConstraints = Collections.unmodifiableList(this.constraints);
    public final Vector2 normal = new Vector2();
    public final Vector2 tangent = new Vector2();
    public double friction;
    public double restitution;
    public double tolerance;
    public int constraintCount;

    public ContactEdge(ShapePair shapePair) {
        this.shapePair = shapePair;
    }

    public SupportPoint getFirstBody() {
        return ((ContactEndpoint) this.shapePair.first).getBody();
    }

    public SupportPoint getSecondBody() {
        return ((ContactEndpoint) this.shapePair.second).getBody();
    }

    /** The body on the other side of the edge from body. */
    public SupportPoint getOtherBody(SupportPoint body) {
        SupportPoint first = getFirstBody();
        return first == body ? getSecondBody() : first;
    }
}
