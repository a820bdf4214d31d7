/*
 * Builds RxJava Completable sources and subscribes observers to them. Each factory or operator
 * creates a concrete source. When RxJavaPlugins has an assembly hook installed, it returns
 * whatever the hook maps that source to instead, and hook failures are rethrown through
 * ExceptionHelper.wrapOrThrow. All subscribing goes through subscribeObserver, which null-checks
 * the observer and then delegates to the subclass's subscribeActual; subscribe() does this with an
 * empty observer and returns that observer as the Disposable.
 */
package unnamed;

import io.reactivex.internal.observers.EmptyCompletableObserver;
import io.reactivex.internal.util.ExceptionHelper;

public abstract class Completable implements CompletableProducer {
    public static Completable create(io.reactivex.CompletableOnSubscribe action) {
        io.reactivex.internal.operators.completable.a created = new io.reactivex.internal.operators.completable.a(action);
        // The hook is fetched on every call, so a hook installed later applies to sources created
        // after it. With no hook, the new source is returned unchanged.
        io.reactivex.functions.Function hook = io.reactivex.plugins.RxJavaPlugins.getOnCompletableAssembly();
        if (hook != null) {
            Object result;
            try {
                result = hook.apply(created);
            } catch (Throwable error) {
                throw ExceptionHelper.wrapOrThrow(error);
            }
            // The cast assumes the hook returns a Completable; any other type throws
            // ClassCastException here.
            return (Completable) result;
        }
        return created;
    }

    public static Completable fromRunnable(Runnable runnable) {
        ActionCompletable actionCompletable = new ActionCompletable(runnable, (byte) 1);
        io.reactivex.functions.Function hook = io.reactivex.plugins.RxJavaPlugins.getOnCompletableAssembly();
        if (hook != null) {
            Object result;
            try {
                result = hook.apply(actionCompletable);
            } catch (Throwable error) {
                throw ExceptionHelper.wrapOrThrow(error);
            }
            return (Completable) result;
        }
        return actionCompletable;
    }

    public final io.reactivex.disposables.Disposable subscribe() {
        EmptyCompletableObserver emptyCompletableObserver = new EmptyCompletableObserver();
        subscribeObserver(emptyCompletableObserver);
        // The returned observer is the Disposable through which the caller can end the
        // subscription.
        return emptyCompletableObserver;
    }

    public final void subscribeObserver(io.reactivex.CompletableObserver observer) {
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            // NullPointerExceptions pass through unwrapped and unreported; only other throwables
            // take the global-report path below.
            throw e;
        } catch (Throwable error) {
            // Report the failure globally, then surface it wrapped in an NPE.
            io.reactivex.exceptions.Exceptions.throwIfFatal(error);
            // Fatal errors were already rethrown by throwIfFatal, so only non-fatal ones reach
            // onError.
            io.reactivex.plugins.RxJavaPlugins.onError(error);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            nullPointerException.initCause(error);
            throw nullPointerException;
        }
    }

    /**
     * Subclasses do the real subscription work here, but callers should use subscribeObserver so
     * that the null check and error reporting apply.
     */
    public abstract void subscribeActual(io.reactivex.CompletableObserver observer);

    public final Completable observeOn(io.reactivex.Scheduler scheduler) {
        // Checking here makes a null scheduler fail when the chain is assembled rather than later,
        // on subscription.
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        io.reactivex.internal.operators.completable.b scheduled = new io.reactivex.internal.operators.completable.b(this, scheduler, (byte) 1);
        io.reactivex.functions.Function hook = io.reactivex.plugins.RxJavaPlugins.getOnCompletableAssembly();
        if (hook != null) {
            Object result;
            try {
                result = hook.apply(scheduled);
            } catch (Throwable error) {
                throw ExceptionHelper.wrapOrThrow(error);
            }
            return (Completable) result;
        }
        return scheduled;
    }
}
