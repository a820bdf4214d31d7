// Stands in for Play services measurement's worker-thread scheduler, under the name the recovered code gives it: posted
// work runs in order on one background thread.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MeasurementScheduler {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public void post(Runnable task) {
        this.worker.execute(task);
    }
}
