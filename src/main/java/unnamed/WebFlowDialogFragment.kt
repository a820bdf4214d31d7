/*
 * A dialog fragment that shows a web flow in a full-screen, non-cancelable dialog. It locks the
 * activity to portrait while attached and restores full-user rotation on detach. onCreateDialog
 * shows the shared loading helper, sets up the lazily created WebView with a JavaScript bridge
 * named "Android", wraps it in an inset-aware FrameLayout and returns the dialog. The WebView is
 * destroyed in onDestroy, and flush hides the loading helper.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import com.calvalio.droid.R
import com.calvalio.droid.shared.data.TransitLib

class WebFlowDialogFragment : DialogFragment(), Resettable {
    val delegate: LoadingDialogHelper = LoadingDialogHelper.instance
    /**
     * The WebView is built on the first getWebView call, and later calls return that same
     * instance.
     */
    val webViewLazy = lazy(WebViewInitializer(this, 13))

    override fun getTheme(): Int = R.style.WebFlowTheme

    override fun flush() {
        delegate.flush()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getActivity()?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        // Without a context the default dialog is returned, and no WebView is set up.
        val context = context ?: return super.onCreateDialog(bundle)
        val webFlowDialog = WebFlowDialog(context, R.style.WebFlowTheme)
        // The loading indicator is shown before the page starts loading; flush is what dismisses
        // it.
        delegate.showDelayed(this)

        getWebView().id = R.id.webview
        getWebView().setInitialScale(1)
        getWebView().scrollBarSize = 0
        getWebView().setBackgroundColor(0)
        getWebView().addJavascriptInterface(WebFlowJavascriptInterface(webFlowDialog), "Android")
        getWebView().webViewClient = WebFlowWebViewClient(this, context)
        // Starts shifted down by the full screen height, so it is off-screen until moved back.
        getWebView().translationY = UiUtils.getScreenHeight(context).toFloat()
        val webSettings = getWebView().settings
        webSettings.userAgentString = TransitLib.getUserAgent()
        webSettings.javaScriptEnabled = true
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        // LOAD_NO_CACHE makes every load go to the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        webSettings.builtInZoomControls = true
        webSettings.domStorageEnabled = true
        webSettings.displayZoomControls = false
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.allowFileAccess = true
        webSettings.setTextZoom(100)

        val frameLayout = FrameLayout(context)
        frameLayout.setLayoutParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        // Window insets on the container are handled by this dispatcher, so content can be padded
        // to fit system bars.
        val taggedDispatcher = TaggedDispatcher(this, 11.toByte())

        ViewCompat.setOnApplyWindowInsetsListener(frameLayout, taggedDispatcher::onApplyWindowInsets)
        frameLayout.addView(getWebView())

        webFlowDialog.setCancelable(false)
        // 1 is Window.FEATURE_NO_TITLE, and it has to be requested before setContentView.
        webFlowDialog.requestWindowFeature(1)
        webFlowDialog.setContentView(frameLayout)
        webFlowDialog.setCanceledOnTouchOutside(false)
        // Back and other keys go to WebFlowKeyListener, since the dialog itself cannot be
        // cancelled.
        webFlowDialog.setOnKeyListener(WebFlowKeyListener(this))
        return webFlowDialog
    }

    override fun onDestroy() {
        super.onDestroy()
        getWebView().destroy()
    }

    override fun onDetach() {
        super.onDetach()
        // Undoes the portrait lock set in onAttach.
        getActivity()?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER)
    }

    fun getWebView(): WebView = webViewLazy.value as WebView
}
