package unnamed;

/** Settings of the collision detector: its mode, its iteration limit and the penetration solver's settings. */
public final class WorldSettings {
    public static final int DEFAULT = 0;
    public SolverConfig solverConfig;
    public int mode;
    public int iterations;
}
