/*
 * Passes key events straight to the host's super-dispatch method and returns its handled flag
 * unchanged.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventForwarder implements KeyEventDispatcher {
    public final KeyEventHost host;

    public KeyEventForwarder(KeyEventHost host) {
        this.host = host;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return this.host.dispatchKeyEventToSuper(keyEvent);
    }
}
