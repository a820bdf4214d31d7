// Stand-in for coil's ViewTargetRequestManager, the listener CoilUtils tags an ImageView with: it
// follows the view's attachment; this build runs no request that a detach would have to dispose.
package unnamed;

import android.view.View;

public final class RequestManager implements View.OnAttachStateChangeListener {
    private final View view;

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
