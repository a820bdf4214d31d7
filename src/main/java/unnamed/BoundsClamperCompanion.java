package unnamed;

/**
 * The companion of BoundsClamper: a single instance with no state of its own.
 */
public final class BoundsClamperCompanion {
    public static final BoundsClamperCompanion INSTANCE = new BoundsClamperCompanion();

    private BoundsClamperCompanion() {
    }
}
