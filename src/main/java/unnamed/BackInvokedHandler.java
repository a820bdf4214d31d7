/*
 * Final subclass that passes an OnBackInvokedDispatcher and an int straight to
 * BackDispatcherHandler, with no behaviour of its own.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackInvokedHandler extends BackDispatcherHandler {
    public BackInvokedHandler(OnBackInvokedDispatcher onBackInvokedDispatcher, int i) {
        super(onBackInvokedDispatcher, i);
    }
}
