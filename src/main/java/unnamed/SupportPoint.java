package unnamed;

import java.util.ArrayList;
import org.dyn4j.geometry.Vector2;

/**
 * A body of the physics world: its fixtures (vertices), its current and previous transform, the
 * world it belongs to and whether it takes part in collisions.
 */
public final class SupportPoint {
    public final ArrayList vertices = new ArrayList();
    public final PointTransform transform = new PointTransform((byte) 1);
    public final PointTransform previousTransform = new PointTransform((byte) 1);
    public PhysicsWorld world;
    public MultiRoleHolder2 holder;
    public boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** The world point in this body's local coordinates (the inverse of its transform). */
    public Vector2 transformPoint(Vector2 point) {
        PointTransform t = this.transform;
        double x = point.x - t.translateX;
        double y = point.y - t.translateY;
        return new Vector2(t.cosine * x + t.sine * y, -t.sine * x + t.cosine * y);
    }
}
