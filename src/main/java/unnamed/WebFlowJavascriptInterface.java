package unnamed;

import android.app.Dialog;
import android.webkit.JavascriptInterface;

/**
 * What a web flow page can call as "Android": close() closes the flow's dialog.
 */
public final class WebFlowJavascriptInterface {
    public final Dialog dialog;

    public WebFlowJavascriptInterface(Dialog dialog) {
        this.dialog = dialog;
    }

    @JavascriptInterface
    public void close() {
        dialog.dismiss();
    }
}
