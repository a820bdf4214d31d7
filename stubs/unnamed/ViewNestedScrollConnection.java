// Stand-in for Compose ui's NestedScrollInteropConnection (the connection rememberNestedScrollInteropConnection makes for a host View): it keeps the view and the slowest fling; nothing scrolls here, so nothing is dispatched to it.
package unnamed;

import android.view.View;

public final class ViewNestedScrollConnection implements EventSink {
    public final View view;
    public final float minimumFlingVelocity;

    public ViewNestedScrollConnection(View view, float minimumFlingVelocity) {
        this.view = view;
        this.minimumFlingVelocity = minimumFlingVelocity;
    }
}
