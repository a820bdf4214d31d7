package unnamed;

/**
 * Checks the generated code runs on its arguments.
 */
public final class SupportFunctions {
    private SupportFunctions() {
    }

    /**
     * Throws IllegalArgumentException for a null passed as the argument at the given index.
     */
    public static void throwNullArgument(int index) {
        throw new IllegalArgumentException("Argument " + index + " must not be null");
    }
}
