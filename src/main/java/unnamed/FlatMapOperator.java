/*
 * Combines two stream observers, chosen by mode. Mode 0 comes from the three-argument constructor:
 * it forwards every signal to a StreamSubscriber, hands the upstream Disposable2 to the Consumer3
 * before passing itself downstream, and runs the Action on the first dispose. Mode 1 comes from
 * the two-argument constructor: it folds each item into value with the UseCaseMapper, starting
 * from Boolean.TRUE, and emits the result to a SingleObserver on completion. Both modes share
 * upstream as the handle that onSubscribe sets. A terminal signal in mode 0 swaps upstream to
 * DISPOSED, so a later dispose skips the action.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class FlatMapOperator implements StreamSubscriber, Disposable2 {
    /**
     * 0 selects the subscriber-with-action path and any other value selects the
     * accumulate-into-single path. Only the constructors set it.
     */
    public final byte mode;
    public final Object downstream;
    public final Object callback;
    public Disposable2 upstream;
    /**
     * In mode 0 this holds the Action run on dispose. In mode 1 it holds the running accumulator,
     * which is set to null once a terminal signal goes out, so later signals are dropped.
     */
    public Object value;

    @Override
    public final void dispose() {
        switch (this.mode) {
            case 0:
                // Comparing against DISPOSED makes the action run at most once. Because upstream
                // is swapped before the action runs, a dispose made from inside the action sees
                // DISPOSED.
                Disposable2 disposable2 = this.upstream;
                DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
                if (disposable2 != disposableHelper) {
                    this.upstream = disposableHelper;
                    try {
                        ((Action) this.value).run();
                    } catch (Throwable th) {
                        // An error from the action does not stop upstream from being disposed.
                        // After Exceptions.throwIfFatal, the error is handed to
                        // RxJavaPlugins.onError instead of being thrown from dispose.
                        Exceptions.throwIfFatal(th);
                        io.reactivex.plugins.RxJavaPlugins.onError(th);
                    }
                    disposable2.dispose();
                    break;
                }
                break;
            default:
                this.upstream.dispose();
                break;
        }
    }

    @Override
    public final boolean isDisposed() {
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
        // Both modes report the upstream handle, which is null until onSubscribe runs, so this
        // call needs onSubscribe first. In mode 0 it reads DISPOSED after a terminal signal or
        // dispose.
        return this.upstream.isDisposed();
    }

    @Override
    public final void onComplete() {
        byte b = this.mode;
        Object obj = this.downstream;
        switch (b) {
            case 0:
                Disposable2 disposable2 = this.upstream;
                DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
                // Only the first terminal signal reaches downstream. Swapping in DISPOSED here
                // also keeps the dispose action from running later.
                if (disposable2 != disposableHelper) {
                    this.upstream = disposableHelper;
                    ((StreamSubscriber) obj).onComplete();
                    break;
                }
                break;
            default:
                // value is null after an error or an earlier completion, so success is emitted at
                // most once. With no items, the seed Boolean.TRUE is emitted.
                Object obj2 = this.value;
                if (obj2 != null) {
                    this.value = null;
                    ((SingleObserver) obj).onSuccess(obj2);
                    break;
                }
                break;
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.mode) {
            case 0:
                Disposable2 disposable2 = this.upstream;
                DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
                if (disposable2 != disposableHelper) {
                    this.upstream = disposableHelper;
                    ((StreamSubscriber) this.downstream).onError(th);
                    break;
                } else {
                    // An error arriving after termination cannot go downstream, so it goes to the
                    // global handler.
                    io.reactivex.plugins.RxJavaPlugins.onError(th);
                    break;
                }
            default:
                if (this.value != null) {
                    this.value = null;
                    ((SingleObserver) this.downstream).onError(th);
                    break;
                } else {
                    io.reactivex.plugins.RxJavaPlugins.onError(th);
                    break;
                }
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.mode) {
            case 0:
                ((StreamSubscriber) this.downstream).onNext(obj);
                return;
            default:
                Object obj2 = this.value;
                if (obj2 != null) {
                    try {
                        // Worked example: with seed TRUE and items x then y, value becomes
                        // apply(apply(TRUE, x), y), which is emitted on completion.
                        this.value = ((UseCaseMapper) this.callback).apply(obj2, obj);
                        return;
                    } catch (Throwable th) {
                        Exceptions.throwIfFatal(th);
                        // A mapper failure disposes upstream and ends the stream through onError.
                        // onError clears value, so later items and completion are ignored.
                        this.upstream.dispose();
                        onError(th);
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    @Override
    public final void onSubscribe(Disposable2 disposable2) {
        byte b = this.mode;
        Object obj = this.downstream;
        switch (b) {
            case 0:
                StreamSubscriber streamSubscriber = (StreamSubscriber) obj;
                // The callback sees the upstream handle before downstream gets onSubscribe. If the
                // callback throws, upstream is disposed and EmptyDisposable.error gives downstream
                // an onSubscribe followed by the error.
                try {
                    ((Consumer3) this.callback).accept(disposable2);
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    disposable2.dispose();
                    this.upstream = DisposableHelper.DISPOSED;
                    EmptyDisposable.error(th, streamSubscriber);
                    return;
                }
                // validate fails when upstream is already set, so a second onSubscribe does not
                // replace the first handle.
                if (DisposableHelper.validate(this.upstream, disposable2)) {
                    this.upstream = disposable2;
                    streamSubscriber.onSubscribe(this);
                    return;
                }
                return;
            default:
                if (DisposableHelper.validate(this.upstream, disposable2)) {
                    this.upstream = disposable2;
                    ((SingleObserver) obj).onSubscribe(this);
                    break;
                }
                break;
        }
    }

    public FlatMapOperator(SingleObserver singleObserver, UseCaseMapper useCaseMapper) {
        this.mode = (byte) 1;
        // Boolean.TRUE is the starting accumulator. A non-null value also marks the stream as not
        // yet terminated.
        Boolean bool = Boolean.TRUE;
        this.downstream = singleObserver;
        this.value = bool;
        this.callback = useCaseMapper;
    }

    public FlatMapOperator(StreamSubscriber streamSubscriber, Consumer3 consumer3, Action action) {
        this.mode = (byte) 0;
        this.downstream = streamSubscriber;
        this.callback = consumer3;
        this.value = action;
    }
}
