package unnamed;

/**
 * A descriptor that works out what it stands for when asked (ThunkSupplier kind 1 resolves the
 * first of a list).
 */
public interface Descriptor2 {
    Object resolve();
}
