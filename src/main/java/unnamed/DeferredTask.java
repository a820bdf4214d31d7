package unnamed;

/**
 * A task put off until later; perform runs it.
 */
public interface DeferredTask {
    void perform();
}
