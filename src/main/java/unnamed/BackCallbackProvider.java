/*
 * Creates the platform back-invocation callback by wrapping the given back-press handler, together
 * with this factory, in a BackCallbackAdapter.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackProvider extends BackCallbackFactory {
    @Override
    public final OnBackInvokedCallback createOnBackInvokedCallback(BackPressHandler backPressHandler) {
        return new BackCallbackAdapter(this, backPressHandler);
    }
}
