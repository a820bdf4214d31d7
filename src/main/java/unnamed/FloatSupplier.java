package unnamed;

/** Supplies a float each time it is read. */
public interface FloatSupplier {
    float value();
}
