package unnamed;

/**
 * Defaults of a placeable: the constraints it holds before it is measured (no minimum, no maximum)
 * and the layer block it is placed with when none is given.
 */
public final class PlacementDefaults {
    public static final long DEFAULT_CONSTRAINTS = ConstraintsFactory.create(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE);

    /** The layer block placeWithLayer uses when the caller's mask asks for the default. */
    public static final DefaultLayerBlock layerBlock = new DefaultLayerBlock();

    private PlacementDefaults() {
    }
}
