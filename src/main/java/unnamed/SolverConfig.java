package unnamed;

import org.dyn4j.collision.narrowphase.Epa;
import org.dyn4j.geometry.Vector2;

/** Settings of the penetration solver: how close an expansion must come before it stops. */
public final class SolverConfig {
    public static final Vector2 ORIGIN = new Vector2();
    public double epsilon = Epa.DEFAULT_DISTANCE_EPSILON;
}
