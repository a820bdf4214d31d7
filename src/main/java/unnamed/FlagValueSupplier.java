package unnamed;

/**
 * Supplies the current value of one flag.
 */
public interface FlagValueSupplier {
    Object produceValue();
}
