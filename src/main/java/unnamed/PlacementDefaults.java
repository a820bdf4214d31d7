package unnamed;

/**
 * Defaults of a placeable: the constraints it holds before it is measured (no minimum, no maximum).
 */
public final class PlacementDefaults {
    public static final long DEFAULT_CONSTRAINTS = ConstraintsFactory.create(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE);

    private PlacementDefaults() {
    }
}
