package unnamed;

/**
 * Holds the descriptor it was made with (ThunkSupplier kind 0 prints the holder with it).
 */
public final class DescriptorHolder {
    public final Object descriptor;

    public DescriptorHolder(Object descriptor) {
        this.descriptor = descriptor;
    }
}
