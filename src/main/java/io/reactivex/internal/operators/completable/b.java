package io.reactivex.internal.operators.completable;

import io.reactivex.CompletableObserver;
import io.reactivex.Scheduler;

/**
 * A scheduling operator of the recovered Completable (under its obfuscated name), of the kind it
 * was made with: kind 1 tells the subscriber of the source's completion or failure on the
 * scheduler (RxJava's CompletableObserveOn).
 */
public final class b extends unnamed.Completable {
    public final unnamed.Completable source;
    public final Scheduler scheduler;
    public final byte kind;

    public b(unnamed.Completable source, Scheduler scheduler, byte kind) {
        this.source = source;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        switch (this.kind) {
            case 1:
                io.reactivex.Completable.wrap(this.source::subscribeObserver).observeOn(this.scheduler).subscribe(observer);
                return;
            default:
                throw new IllegalStateException("no completable operator of kind " + this.kind);
        }
    }
}
