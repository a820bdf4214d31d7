package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Carries the continuation of a suspended caller, resumed when its wait ends.
 */
public final class ContinuationCarrier {
    public final CancellableContinuation continuation;

    public ContinuationCarrier(CancellableContinuation continuation) {
        this.continuation = continuation;
    }
}
