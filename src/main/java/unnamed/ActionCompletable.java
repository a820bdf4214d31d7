package unnamed;

import io.reactivex.CompletableObserver;

/**
 * A completable that runs a task when it is subscribed to, of the kind it was made with: kind 1
 * runs a Runnable and then completes, or reports what it threw (RxJava's fromRunnable).
 */
public final class ActionCompletable extends Completable {
    public final Object task;
    public final byte kind;

    public ActionCompletable(Object task, byte kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        switch (this.kind) {
            case 1:
                io.reactivex.Completable.fromRunnable((Runnable) this.task).subscribe(observer);
                return;
            default:
                throw new IllegalStateException("no completable task of kind " + this.kind);
        }
    }
}
