package unnamed;

public abstract class GlobalInit {
    /**
     * FLAGS is set in the static block, so reading it loads the class and runs the startup call.
     */
    public static final int FLAGS;

    static {
        FLAGS = 0;
        // Runs the shared setup once, when this class is loaded.
        Startup.INSTANCE.init();
    }
}
