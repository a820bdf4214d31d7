package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.webkit.WebView;

/**
 * Back in a web flow goes back a page; on its first page it closes the flow.
 */
public final class WebFlowKeyListener implements DialogInterface.OnKeyListener {
    public final WebFlowDialogFragment fragment;

    public WebFlowKeyListener(WebFlowDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
            return keyCode == KeyEvent.KEYCODE_BACK;
        }
        WebView webView = fragment.getWebView();
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            fragment.dismiss();
        }
        return true;
    }
}
