// Stand-in for the Intercom SDK's help center article web view under the names the re-homed code in
// `unnamed` uses: the hosts of its service (ServiceHosts), the article page's WebViewClient
// (ArticleWebViewClient) and the callback it is given (ViewCallbackLambda). There is no Intercom
// service here; the client loads what the view asks and tells the callback when a page finishes.
package unnamed

import android.webkit.WebView
import android.webkit.WebViewClient

class ServiceHosts(@JvmField val baseUrl: String)

/** Told that [view]'s page finished loading; [flag] is the value the article screen gave. */
class ViewCallbackLambda(@JvmField val activity: Any?, @JvmField val view: WebView, @JvmField val flag: Boolean, @JvmField val tag: Byte) :
    () -> Unit {
    @JvmField
    var finished: Boolean = false

    override fun invoke() {
        finished = true
    }
}

class ArticleWebViewClient(@JvmField val url: String, @JvmField val onPageFinished: () -> Unit) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        onPageFinished()
    }
}
