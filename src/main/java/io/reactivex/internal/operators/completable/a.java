package io.reactivex.internal.operators.completable;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableOnSubscribe;

/**
 * The recovered Completable's create operator (RxJava's CompletableCreate, under its obfuscated
 * name): each subscriber gets an emitter that the action completes or fails.
 */
public final class a extends unnamed.Completable {
    public final CompletableOnSubscribe source;

    public a(CompletableOnSubscribe source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        io.reactivex.Completable.create(this.source).subscribe(observer);
    }
}
