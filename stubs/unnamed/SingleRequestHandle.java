// Stand-in for coil's OneShotDisposable under the name the re-homed image loader code gives it: the handle
// of a request without a view target, holding the request's pending result.
package unnamed;

import kotlinx.coroutines.Deferred;

public final class SingleRequestHandle implements RequestHandle {
    public final Deferred result;
    public final byte kind;

    public SingleRequestHandle(Deferred result, byte kind) {
        this.result = result;
        this.kind = kind;
    }
}
