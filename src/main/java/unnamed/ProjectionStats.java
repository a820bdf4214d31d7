package unnamed;

/**
 * The stability marker of the map view's projection results, which the projection step reads
 * as Compose-compiled classes read a class's stable flag (0: stable).
 */
public final class ProjectionStats {
    public static final int counter = 0;

    private ProjectionStats() {
    }
}
