// Stand-in for kotlinx.serialization's JSON pool limit (MAX_CHARS_IN_POOL, private in the library): the
// system property kotlinx.serialization.json.pool.size, or 2097152 chars when it is unset or not a number.
package unnamed;

public final class PoolConfig {
    public static final int maxSize = readMaxSize();

    private PoolConfig() {
    }

    private static int readMaxSize() {
        try {
            String value = System.getProperty("kotlinx.serialization.json.pool.size");
            if (value != null) {
                return Integer.parseInt(value);
            }
        } catch (RuntimeException e) {
            // An unreadable property or a value that is not a number falls back to the default.
        }
        return 2097152;
    }
}
