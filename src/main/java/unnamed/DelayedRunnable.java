package unnamed;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Runnable with two behaviours chosen by which constructor created it. In mode 0 it waits until
 * delayMillis, read as an absolute time on ClockSource, and then runs the wrapped task unless the
 * DelayScheduler has shut down. In mode 1 it applies a ScreenInfo to a ScreenService and then
 * queues a ScreenTask on the host's ServiceClient. task and owner are typed Object because each
 * mode stores different types in them.
 */
public final class DelayedRunnable
        implements Runnable {
    public final byte mode;
    public final Object task;
    public final Object owner;
    public final long delayMillis;

    public DelayedRunnable(Runnable runnable, DelayScheduler scheduler, long l) {
        this.mode = 0;
        this.task = runnable;
        this.owner = scheduler;
        this.delayMillis = l;
    }

    /**
     * The service is checked for null here, so a missing service fails at construction rather than
     * when the runnable runs.
     */
    public DelayedRunnable(ScreenService service, ScreenInfo screenInfo, long delayMillis) {
        this.mode = 1;
        this.task = screenInfo;
        this.delayMillis = delayMillis;
        Objects.requireNonNull(service);
        this.owner = service;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // waits until the target time, then runs the task unless the scheduler shut down
                if (((DelayScheduler) this.owner).isShutdown) {
                    return;
                }
                // The sleep lasts the target time minus now. For example, delayMillis = 5000 and
                // now = 4200 give an 800 ms sleep, and a target already in the past means no
                // sleep.
                long l = ClockSource.currentTime(TimeUnit.MILLISECONDS);
                if (this.delayMillis > l) {
                    try {
                        Thread.sleep(this.delayMillis - l);
                    }
                    catch (InterruptedException interruptedException) {
                        // The interrupt flag is set again so that code further up the thread still
                        // sees the interrupt, and the task is skipped.
                        Thread.currentThread().interrupt();
                        InterruptHandling.handle(interruptedException);
                        return;
                    }
                }
                // Shutdown is checked a second time because the scheduler may have shut down
                // during the sleep.
                if (!((DelayScheduler) this.owner).isShutdown) {
                    ((Runnable) this.task).run();
                }
                return;
            }
            default: {
                ScreenService service = (ScreenService) this.owner;
                // The screen is updated first, then pendingScreen is cleared, and only after that
                // does the client run prepare and validate before enqueuing a ScreenTask.
                service.updateScreen((ScreenInfo) this.task, false, this.delayMillis);
                service.pendingScreen = null;
                ServiceClient client = ((MeasurementHost) service.component).getServiceClient();
                client.prepare();
                client.validate();
                client.enqueue(new ScreenTask(client, null));
                return;
            }
        }
    }
}
