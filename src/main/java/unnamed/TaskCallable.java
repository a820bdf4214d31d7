package unnamed;

import java.util.concurrent.Callable;

/**
 * Adds no methods of its own beyond Callable's call.
 */
public interface TaskCallable extends Callable {
}
