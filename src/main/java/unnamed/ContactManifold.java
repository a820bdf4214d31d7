package unnamed;

import java.util.ArrayList;
import org.dyn4j.geometry.Vector2;

/** A contact pair's manifold: its contact points (primary) and its normal (secondary). */
public final class ContactManifold {
    public final ArrayList primary = new ArrayList(2);
    public final Vector2 secondary = new Vector2();
}
