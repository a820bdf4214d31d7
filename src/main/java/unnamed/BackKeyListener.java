/*
 * Makes Back step back through the web view's history first, and closes the dialog only when there
 * is no page left to go back to.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {

    public final WebFlowDialogFragment host;

    public BackKeyListener(
            WebFlowDialogFragment host) {
        this.host = host;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the release of Back is handled and consumed. Key-down events and every other key
        // return false and pass through.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.host.getWebView().canGoBack()) {
                this.host.getWebView().goBack();
            } else {
                this.host.dismiss();
            }
            return true;
        }
        return false;
    }
}
