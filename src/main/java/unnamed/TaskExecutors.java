package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The executors that camera and image tasks run on: the direct executor runs a task at once on
 * the calling thread, the default one on a shared background thread.
 */
public final class TaskExecutors implements Executor {
    private static final TaskExecutors DIRECT = new TaskExecutors(null);
    private static volatile TaskExecutors defaultExecutor;

    private final ExecutorService service;

    private TaskExecutors(ExecutorService service) {
        this.service = service;
    }

    public static TaskExecutors directExecutor() {
        return DIRECT;
    }

    public static TaskExecutors getDefault() {
        if (defaultExecutor == null) {
            synchronized (TaskExecutors.class) {
                if (defaultExecutor == null) {
                    defaultExecutor = new TaskExecutors(Executors.newSingleThreadExecutor(runnable -> {
                        Thread thread = new Thread(runnable, "TaskExecutors");
                        thread.setDaemon(true);
                        return thread;
                    }));
                }
            }
        }
        return defaultExecutor;
    }

    @Override
    public void execute(Runnable task) {
        if (this.service == null) {
            task.run();
        } else {
            this.service.execute(task);
        }
    }
}
