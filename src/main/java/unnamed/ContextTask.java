package unnamed;

/** A task run while its runner holds the state lock. */
public interface ContextTask {
    void run();
}
