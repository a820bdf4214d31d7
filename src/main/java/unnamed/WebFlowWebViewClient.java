package unnamed;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Once a web flow's page has loaded, the loading indicator goes and the page slides up into view.
 */
public final class WebFlowWebViewClient extends WebViewClient {
    public final WebFlowDialogFragment fragment;
    public final Context context;

    public WebFlowWebViewClient(WebFlowDialogFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        fragment.flush();
        view.animate().translationY(0f).start();
    }
}
