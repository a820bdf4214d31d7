package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Gives the executor a component runs its work on, each time it is asked.
 */
public interface ExecutorProvider extends NullaryFunction {
    /** The background executor that observers of the device's state share: one thread, made on first use. */
    Executor BACKGROUND = Executors.newSingleThreadExecutor();

    static Executor getExecutor() {
        return BACKGROUND;
    }
}
