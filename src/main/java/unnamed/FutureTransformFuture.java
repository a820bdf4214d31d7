/*
 * Completes a CatchingFutureBase. fallback casts the stored function to FallbackFunction and
 * applies it to the caught Throwable, and setResult hands the outcome to set.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureTransformFuture extends CatchingFutureBase {
    @Override
    public final void setResult(final Object value) {
        set(value);
    }

    @Override
    public final Object fallback(Object f, final Throwable th) {
        return ((FallbackFunction) f).apply(th);
    }

    public FutureTransformFuture(final ListenableFuture input,
                                 final Class throwableType,
                                 final Object function) {
        super(input, throwableType, function);
    }
}
