package unnamed;

/** Told that some work is done. */
public interface CompletionHook {
    void onDone();
}
