package unnamed;

/**
 * Gives the executor a component runs its work on, each time it is asked.
 */
public interface ExecutorProvider extends NullaryFunction {
}
