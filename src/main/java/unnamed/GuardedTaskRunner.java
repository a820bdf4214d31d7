package unnamed;

/** Runs tasks under its state's lock after its preparer has run. */
public final class GuardedTaskRunner {
    /** Prepares the runner before a task runs. */
    public interface Preparer {
        void prepare();
    }

    public final Preparer preparer;
    public final LockedState state = new LockedState();

    public GuardedTaskRunner(Preparer preparer) {
        this.preparer = preparer;
    }
}
