// Stand-in for coil's ViewTargetDisposable under the name the re-homed image loader code gives it: the
// request handle a view's RequestManager keeps for the view and the request's pending result.
package unnamed;

import android.view.View;

import kotlinx.coroutines.Deferred;

public final class ViewRequestHandle implements RequestHandle {
    public View view;
    public Deferred result;

    public ViewRequestHandle() {
    }
}
