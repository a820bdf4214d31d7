package unnamed;

/** The deferred result a RequestState waits on. */
public interface DeferredHandle {
    /** Starts the deferred work now. */
    void trigger();
}
