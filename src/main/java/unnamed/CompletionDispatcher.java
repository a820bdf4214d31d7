/*
 * Handles completion callbacks in one of two ways chosen by kind. Kind 0 looks up an image-close
 * scheduler through a weak reference and queues a task on its executor if the scheduler still
 * exists. Any other kind treats the payload as a reference counter. It releases one reference
 * under the counter's lock, closes the counter once it is both marked closed and drained, and
 * forwards the completion token to the next capture session.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class CompletionDispatcher implements CompletionListener {
    public final byte kind;
    public final Object payload;

    public CompletionDispatcher(Object obj, byte b10) {
        this.kind = b10;
        this.payload = obj;
    }

    @Override
    public final void onComplete(CompletionToken completionToken) {
        ReferenceCounter referenceCounter;
        CaptureSession captureSession;
        byte b10 = this.kind;
        Object obj = this.payload;
        switch (b10) {
            case 0:
                // The weak reference lets the scheduler be collected. Once it is gone the
                // completion is silently dropped.
                ImageCloseScheduler scheduler = (ImageCloseScheduler) ((WeakReference) ((ImageHolder) obj).schedulerRef).get();
                if (scheduler != null) {
                    scheduler.executor.execute(new ViolationTask(scheduler, (byte) 22));
                    return;
                }
                return;
            default:
                referenceCounter = (ReferenceCounter) obj;
                // The decrement, the close decision and the read of next happen together under the
                // lock, so concurrent completions cannot both see a count of zero.
                synchronized (referenceCounter.lock) {
                    int i10 = referenceCounter.count - 1;
                    referenceCounter.count = i10;
                    // Closing waits for both conditions. A counter marked closed with 2 references
                    // left closes only on the second completion, when the count reaches 0.
                    if (referenceCounter.closed && i10 == 0) {
                        referenceCounter.close();
                    }
                    captureSession = referenceCounter.next;
                }
                // The token is forwarded after the lock is released, so scheduleTask never runs
                // while the counter's lock is held.
                if (captureSession != null) {
                    captureSession.scheduleTask(completionToken);
                    return;
                }
                return;
        }
    }
}
