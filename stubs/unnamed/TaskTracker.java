// Stand-in for the serial executor of androidx.work and CameraX (SerialExecutorImpl / SequentialExecutor), which the
// recovered code names TaskTracker: tasks run one after another on the given executor, and a finished task starts
// the next.
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class TaskTracker implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public TaskTracker(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable runnable) {
        tasks.add(() -> {
            try {
                runnable.run();
            } finally {
                onTaskFinished();
            }
        });
        if (active == null) {
            onTaskFinished();
        }
    }

    public synchronized void onTaskFinished() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
