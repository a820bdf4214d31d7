package unnamed;

/**
 * A pool of shared objects (executors): getObject borrows one and returnObject gives it back.
 */
public interface ExecutorPool {
    Object getObject();

    Object returnObject(Object object);
}
