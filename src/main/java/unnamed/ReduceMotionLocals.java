package unnamed;

/**
 * The composition local that tells content whether the app asks for reduced motion (the GO pill's
 * wave and pill timers read it). Where nothing provides it, motion is not reduced.
 */
public final class ReduceMotionLocals {
    public static final ComposeEntryFactory LocalReduceMotion = new ComposeEntryFactory(() -> Boolean.FALSE, (byte) 1);

    private ReduceMotionLocals() {
    }
}
