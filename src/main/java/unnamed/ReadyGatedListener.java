/*
 * Wraps a CallListener so that close, header, message and ready events wait in a pending queue
 * until the ready flag is set. Events arriving later go straight to the wrapped listener. If the
 * wrapped listener throws, the call is cancelled with a recorded failure, and later header,
 * message and ready events are dropped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ReadyGatedListener extends CallListener {
    public volatile boolean ready;
    public volatile MethodDescriptor2 failure;
    /**
     * Guarded by this; the ready check and the add happen under the same lock.
     */
    public List pending;
    public final ListenerRegistration call;
    public final CallListener listener;

    public ReadyGatedListener(ListenerRegistration listenerRegistration, CallListener callListener) {
        this.pending = new ArrayList();
        this.call = listenerRegistration;
        this.listener = callListener;
    }

    public final void runWhenReady(Runnable runnable) {
        synchronized (this) {
            // The runnable is queued only while not ready. Once ready, it runs on the caller's
            // thread after the lock is released, so a slow runnable does not hold other callers.
            if (!this.ready) {
                this.pending.add(runnable);
                return;
            }
        }
        runnable.run();
    }

    @Override
    public final void onClose(MethodDescriptor2 methodDescriptor2, CallContext callContext) {
        // Unlike the other events, close always goes through runWhenReady, even when already
        // ready.
        this.runWhenReady(new ListenerCloseTask(this, methodDescriptor2, callContext, (byte)0));
    }

    @Override
    public final void onHeaders(CallContext callContext) {
        // Unlocked fast path; when not ready, runWhenReady checks again under the lock. If
        // readiness arrives in between, the task runs at once.
        if (this.ready) {
            // A failure from an earlier callback suppresses every later header, message and ready
            // event.
            if (this.failure != null) {
                return;
            }
            try {
                this.listener.onHeaders(callContext);
                return;
            }
            catch (Throwable throwable) {
                // Records a CANCELLED status with the cause, then cancels the call with the same
                // text. onMessage and onReady below follow the same pattern.
                this.failure = MethodDescriptor2.CANCELLED.withCause(throwable).withDescription("Failed to read headers");
                this.call.cancel("Failed to read headers", throwable);
                return;
            }
        }
        this.runWhenReady(new DispatchRunnable3(this, callContext, false, (byte)16));
    }

    @Override
    public final void onMessage(Object object) {
        if (this.ready) {
            if (this.failure != null) {
                return;
            }
            try {
                this.listener.onMessage(object);
                return;
            }
            catch (Throwable throwable) {
                this.failure = MethodDescriptor2.CANCELLED.withCause(throwable).withDescription("Failed to read message.");
                this.call.cancel("Failed to read message.", throwable);
                return;
            }
        }
        this.runWhenReady(new DispatchRunnable3(this, object, false, (byte)17));
    }

    @Override
    public final void onReady() {
        if (this.ready) {
            if (this.failure != null) {
                return;
            }
            try {
                this.listener.onReady();
                return;
            }
            catch (Throwable throwable) {
                this.failure = MethodDescriptor2.CANCELLED.withCause(throwable).withDescription("Failed to call onReady.");
                this.call.cancel("Failed to call onReady.", throwable);
                return;
            }
        }
        this.runWhenReady(new TypedRunnable(this, (byte)7));
    }
}
