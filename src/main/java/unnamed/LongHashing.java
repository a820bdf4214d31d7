package unnamed;

/**
 * One step of a data class's hash over packed (long) values: the running hash plus the value's
 * hash, times the multiplier.
 */
public final class LongHashing {
    private LongHashing() {
    }

    public static int combine(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
