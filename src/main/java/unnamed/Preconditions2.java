package unnamed;

/**
 * Failure helper the minified build outlined from its callers: it always throws.
 */
public final class Preconditions2 {

    private Preconditions2() {
    }

    public static void fail(final String message) {
        throw new IllegalStateException(message);
    }

    /** Guava's smeared hash of a key (0 for null), spreading its hash code's bits for table lookups. */
    public static int smear(final Object key) {
        final int hashCode = key == null ? 0 : key.hashCode();
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }

    /**
     * Guava's closed hash table size: the power of two that holds expectedSize entries (at least 2)
     * within loadFactor.
     */
    public static int tableSize(final int expectedSize, final double loadFactor) {
        final int size = Math.max(expectedSize, 2);
        final int tableSize = Integer.highestOneBit(size);
        if (size > (int) (loadFactor * tableSize)) {
            final int doubled = tableSize << 1;
            return doubled > 0 ? doubled : 1 << 30;
        }
        return tableSize;
    }
}
