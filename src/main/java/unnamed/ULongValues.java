package unnamed;

/** Equality of two packed (unsigned long) values, as a value class compares them: bit for bit. */
public final class ULongValues {
    private ULongValues() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
