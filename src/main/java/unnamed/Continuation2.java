package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A continuation that may also be cancelled: it resumes its delegate once, with a value, a
 * failure or the cancellation, and ignores anything after that. getState is the result once it
 * has one.
 */
public class Continuation2 implements Continuation {
    private static final Object ACTIVE = new Object();

    public final Continuation delegate;
    public final CoroutineContext context;
    private Object state = ACTIVE;

    public Continuation2(Continuation delegate) {
        this.delegate = delegate;
        this.context = delegate.getContext();
    }

    @Override
    public CoroutineContext getContext() {
        return this.context;
    }

    public synchronized Object getState() {
        return this.state;
    }

    @Override
    public void resumeWith(Object result) {
        synchronized (this) {
            if (this.state != ACTIVE) {
                return;
            }
            this.state = result;
        }
        this.delegate.resumeWith(result);
    }

    public void resumeWithError(Throwable error) {
        resumeWith(ResultKt.createFailure(error));
    }

    public void cancel(Throwable cause) {
        resumeWithError(cause != null ? cause : new CancellationException());
    }

    /**
     * Resumes with a finished task's outcome, as awaiting a Play services task does: its failure,
     * else a cancellation when the task was cancelled, else its result.
     */
    public void onOutcome(com.google.android.gms.tasks.Task task) {
        Exception error = task.getException();
        if (error != null) {
            resumeWithError(error);
        } else if (task.isCanceled()) {
            cancel(null);
        } else {
            resumeWith(task.getResult());
        }
    }
}
