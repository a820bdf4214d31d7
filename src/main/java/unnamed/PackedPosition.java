package unnamed;

/**
 * A position packed into one long, boxed so that a function can return it (ThunkSupplier kind 20).
 */
public final class PackedPosition {
    public final long packedValue;

    public PackedPosition(long packedValue) {
        this.packedValue = packedValue;
    }
}
