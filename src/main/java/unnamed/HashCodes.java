package unnamed;

/**
 * The steps of a generated hashCode: a field's hash is added to the running hash, and the sum is
 * multiplied by the factor (31) for the next field.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int combine(int hash, float value, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int addFloat(int hash, float value, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int combineLong(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
