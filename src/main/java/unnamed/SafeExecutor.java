/*
 * Hands a runnable to an executor and logs at SEVERE any Exception thrown from execute, instead of
 * passing it on to the caller; Errors still propagate.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Level;

public final class SafeExecutor {
    public static final LazyLogger LOGGER = new LazyLogger(SafeExecutor.class);
    public final Object lock = new Object();
    public CallbackHolder2 pendingListener;
    public boolean started;

    public static void executeSafely(Runnable runnable, Executor executor) {
        try {
            executor.execute(runnable);
        } catch (Exception e) {
            LazyLogger logger = LOGGER;
            String message = "RuntimeException while executing runnable " + runnable + " with executor " + executor;
            logger.get().log(Level.SEVERE, message, e);
        }
    }
}
