package unnamed;

/**
 * Marks a branch the code never expects to reach: reaching it is a bug, so it throws.
 */
public final class Unreachable {
    private Unreachable() {
    }

    public static void fail() {
        throw new IllegalStateException("Unreachable branch reached");
    }
}
