/*
 * Holds one counted reference to a shared DetectorResource. The constructor raises the reference
 * count and schedules initialization after the resource loads, tied to a cancellation token. close
 * cancels that token and queues a release on the same executor, and it also runs on the lifecycle
 * ON_DESTROY event.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MobileVisionDetector implements Closeable, LifecycleObserver {
    public static final TagLogger logger = new TagLogger("MobileVisionBase", "");
    public final DetectorResource detector;
    public final CancellationTokenSource cancellationSource;
    public final Executor executor;

    public MobileVisionDetector(DetectorResource detector, Executor executor) {
        this.detector = detector;
        this.cancellationSource = new CancellationTokenSource();
        this.executor = executor;
        // The count is raised before initialization is queued, so the checkState in close sees at
        // least this reference.
        detector.refCount.incrementAndGet();
        // Load failures are passed to the shared onLoadFailure listener.
        Task token = detector.runAfterLoad(executor, DetectorCallbacks.initialize, cancellationSource.getToken());
        token.addOnFailureListener(FailureListeners.onLoadFailure);
    }

    /**
     * Java runs this initializer before the constructor body, so closed is set before any method
     * can run.
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public synchronized void close() {
        // Only the first close proceeds; every later call returns at once.
        if (closed.getAndSet(true)) {
            return;
        }

        // The token is cancelled first, so an initialization that has not yet run can be dropped.
        cancellationSource.cancel();

        DetectorResource detector = this.detector;
        Executor executor = this.executor;
        Preconditions.checkState(detector.refCount.get() > 0);
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        TaskRunnable releaseRunnable = new TaskRunnable(this.detector, taskCompletionSource, (byte) 12);
        // The release is queued and the task is not waited on, so close returns before the release
        // runs.
        detector.taskQueue.submit(releaseRunnable, executor);
        taskCompletionSource.getTask();
    }
}
