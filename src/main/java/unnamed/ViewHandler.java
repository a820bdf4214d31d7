/*
 * Stateless singleton, reachable through INSTANCE and created once when the class is initialized.
 */
package unnamed;

import android.view.View;

public final class ViewHandler {
    public static final ViewHandler INSTANCE;

    static {
        INSTANCE = new ViewHandler();
    }

    public final boolean checkView(View view, ViewState viewState, ViewOptions viewOptions) {
        throw null;
    }
}
