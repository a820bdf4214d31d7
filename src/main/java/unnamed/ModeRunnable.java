/*
 * Runs a wrapped task in a way chosen by a mode byte: with failures logged, plainly, at default
 * thread priority, through a queue in ThreadQueueHolder, or after installing that queue.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.Deque;

public final class ModeRunnable implements Runnable {
    public final byte mode;
    public final Runnable task;

    public ModeRunnable(Runnable runnable, byte mode) {
        this.mode = mode;
        this.task = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte mode = this.mode;
        Runnable task = this.task;
        switch (mode) {
            case 0:
                try {
                    // Only Exception is caught, so Errors still propagate; failures are logged at
                    // priority 6 (ERROR) when the tag allows it.
                    task.run();
                } catch (Exception e) {
                    if (Log.isLoggable("TRuntime.Executor", 6)) {
                        Log.e("TRuntime.Executor", "Task failed", e);
                    }
                }
                return;
            case 1:
                task.run();
                return;
            case 2:
                task.run();
                return;
            case 3:
                // Priority 0 is the default thread priority.
                android.os.Process.setThreadPriority(0);
                task.run();
                return;
            case 4:
                // Runs queued tasks one after another on the current thread
                Deque _legacyBuildQueue = (Deque) ThreadQueueHolder.queue.get();
                java.util.Objects.requireNonNull(_legacyBuildQueue);
                _legacyBuildQueue.add(task);
                // Only the call that finds the queue empty drains it. A task that submits another
                // mode 4 task just enqueues it and returns, and the loop runs it after the current
                // task is removed. Example: A runs and queues B (size 2); when A finishes it is
                // removed, and then B runs.
                if (_legacyBuildQueue.size() <= 1) {
                    do {
                        task.run();
                        _legacyBuildQueue.removeFirst();
                        task = (Runnable) _legacyBuildQueue.peekFirst();
                    } while (task != null);
                    return;
                }
                return;
            default:
                // Installs a fresh deque; mode 4 fails requireNonNull if the holder yields null.
                ThreadQueueHolder.queue.set(new ArrayDeque<>());
                task.run();
                return;
        }
    }

    @Override // java.lang.Object
    public String toString() {
        switch (this.mode) {
            case 1:
                return this.task.toString();
            default:
                return super.toString();
        }
    }
}
