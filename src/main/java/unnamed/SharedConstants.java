package unnamed;

public abstract class SharedConstants {
    /**
     * ZERO is 0 once this class has been initialised.
     */
    public static final int ZERO;
    static {
        ZERO = 0;
        // Reading the field forces ComponentTokens to initialize.
        int defaultValue = ComponentTokens.DEFAULT_VALUE;
    }
}
