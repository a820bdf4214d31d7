package unnamed;

/**
 * The event a map flow emits when an operation it waited for has succeeded; it carries nothing.
 */
public final class SuccessResult2 {
    public static final SuccessResult2 INSTANCE = new SuccessResult2();

    private SuccessResult2() {
    }
}
