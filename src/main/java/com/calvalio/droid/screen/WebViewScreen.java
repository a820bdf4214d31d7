/*
 * Shows a web page inside the screen's container: onViewCreated reads the "url" and "title"
 * arguments, creates and configures a WebView, and routes the URL through WebPageClient, which
 * either loads it in place or hands it to another app. While a page loads, the client shows a
 * spinner overlay; when it finishes, the client hides the overlay and falls back to the page's own
 * title if no title was passed. Back presses walk the WebView history before being reported on the
 * event bus, and onDestroyView tears the WebView down.
 */
package com.calvalio.droid.screen;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.calvalio.droid.BaseScreen;
import com.calvalio.droid.R;
import com.calvalio.droid.TransitActivity;
import com.calvalio.droid.event.ScreenEvents;
import com.calvalio.droid.ui.drawable.SpinnerDrawable;

public class WebViewScreen extends BaseScreen {

    @BindView(R.id.webview_container)
    protected FrameLayout container;
    @BindView(R.id.webview_loading)
    protected ImageView webViewLoading;
    @BindView(R.id.webview_loading_filter)
    protected View webViewLoadingFilter;
    /**
     * Created in code rather than bound, so onDestroyView detaches and destroys it itself.
     */
    protected WebView webView;

    private android.support.v7.app.a actionBar;
    /**
     * Stays null below API 14, which is why both page callbacks check it before starting or
     * stopping the spinner.
     */
    private SpinnerDrawable loadingDrawable;
    private String url;
    /**
     * Null when no "title" argument was given; onPageFinished then shows the page title instead.
     */
    private String title;

    public WebViewScreen() {
        super(R.layout.screen_webview);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = this.i();
        // Both fields stay null if the "url" key is missing; the routing call below then finds no
        // http URL, takes the intent branch, and swallows any exception it raises.
        if (args != null && args.containsKey("url")) {
            this.url = args.getString("url");
            this.title = args.getString("title");
        }

        this.actionBar = ((TransitActivity) this.k()).g();
        if (this.actionBar != null) {
            actionBar.b(true);
            actionBar.a(true);

            if (this.title != null) {
                actionBar.a(this.title);
            }
        }

        this.webView = new WebView(view.getContext());
        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Index 0 makes the WebView the first child, so any views already in the container draw
        // over it.
        this.container.addView(this.webView, 0, fl);

        WebPageClient pageClient = new WebPageClient();
        this.webView.setWebViewClient(pageClient);
        this.webView.setWebChromeClient(new WebChromeClient());
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        this.webView.getSettings().setBuiltInZoomControls(true);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
            this.webView.getSettings().setDisplayZoomControls(false);
        }
        // Scale 1, overview mode and a wide viewport open pages zoomed out to fit their full
        // width, with pinch zoom on and the on-screen zoom buttons hidden from API 11.
        this.webView.setInitialScale(1);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        this.webView.setScrollbarFadingEnabled(false);

        // Calls the client's own method so the first URL follows the same rule as links tapped
        // later: http or https loads here, and anything else is offered to another app.
        pageClient.shouldOverrideUrlLoading(this.webView, this.url);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            float bars = this.k().getResources().getDimension(R.dimen.progress_width);
            this.loadingDrawable = new SpinnerDrawable(Color.BLACK, bars);
            this.webViewLoading.setImageDrawable(this.loadingDrawable);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Consumes the press only when the WebView has history. After following two links, each
        // press goes back one page; on the first page it posts BackPressedEvent and returns false
        // so the caller handles the press.
        if (this.k() != null && this.q() && this.webView.canGoBack()) {
            this.webView.goBack();
            return true;
        }

        org.greenrobot.eventbus.c.a().d(new ScreenEvents.BackPressedEvent());
        return false;
    }

    @Override
    public void onDestroyView() {
        // Loading is stopped, the view detached from the container, then destroyed, all before
        // super.onDestroyView runs.
        if (this.webView != null) {
            this.webView.stopLoading();
            this.container.removeView(this.webView);
            this.webView.destroy();
        }
        super.onDestroyView();

        this.actionBar = null;
    }

    private class WebPageClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            boolean handled = false;
            if (url != null && url.startsWith("http") && !url.contains("play.google.com")) {
                view.loadUrl(url);
                handled = true;
            } else {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    view.getContext().startActivity(intent);
                    handled = true;
                } catch (Exception ignored) {
                }
            }

            return handled;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            // Paired with onPageFinished, which hides the same two views and stops the spinner
            // again.
            WebViewScreen.this.webViewLoading.setVisibility(View.VISIBLE);
            WebViewScreen.this.webViewLoadingFilter.setVisibility(View.VISIBLE);

            if (WebViewScreen.this.loadingDrawable != null) {
                WebViewScreen.this.loadingDrawable.start();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            WebViewScreen.this.webViewLoading.setVisibility(View.GONE);
            WebViewScreen.this.webViewLoadingFilter.setVisibility(View.GONE);

            if (WebViewScreen.this.loadingDrawable != null) {
                WebViewScreen.this.loadingDrawable.stop();
            }

            // if not passed via args, use title from webpage
            if (WebViewScreen.this.title == null && WebViewScreen.this.actionBar != null) {
                WebViewScreen.this.actionBar.a(WebViewScreen.this.webView.getTitle());
            }
        }
    }
}
