// Stand-in for coil's ViewTargetRequestManager, the listener CoilUtils tags an ImageView with: it
// follows the view's attachment and keeps the view's current request handle and pending clear; this
// build runs no request that a detach would have to dispose.
package unnamed;

import android.view.View;

public final class RequestManager implements View.OnAttachStateChangeListener {
    public final View view;
    /** The handle of the view's current request, kept so a restart on the main thread reuses it. */
    public ViewRequestHandle currentHandle;
    public boolean isRestart;
    /** A clear of the view that is still pending; a new request cancels it. */
    public kotlinx.coroutines.Job pendingClear;

    public RequestManager(View view) {
        this.view = view;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
