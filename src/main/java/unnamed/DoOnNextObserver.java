/*
 * Sits between an upstream source and a downstream subscriber, runs a callback on each item and
 * then forwards the item. A non-fatal throw from the callback disposes upstream and goes to
 * onError. The done flag then drops later items, and any later error goes to the global RxJava
 * handler instead of downstream. dispose and isDisposed delegate to upstream, so onSubscribe must
 * run first.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class DoOnNextObserver implements StreamSubscriber, Disposable2 {
    public final StreamSubscriber downstream;
    public Disposable2 upstream;
    public final MultiplexedCallback onNextConsumer;
    public boolean done;

    public DoOnNextObserver(StreamSubscriber actual, MultiplexedCallback onNext) {
        this.downstream = actual;
        this.onNextConsumer = onNext;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        // validate accepts only the first upstream and returns false for a repeated subscription,
        // so downstream is told about this observer once.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object t) {
        if (this.done) {
            return;
        }

        try {
            this.onNextConsumer.accept(t);
        } catch (Throwable ex) {
            FatalErrors.throwIfFatal(ex);
            this.upstream.dispose();
            this.onError(ex);
            return;
        }

        this.downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        if (this.done) {
            io.reactivex.plugins.RxJavaPlugins.onError(t);
        } else {
            this.done = true;
            downstream.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }

        this.done = true;

        this.downstream.onComplete();
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}
