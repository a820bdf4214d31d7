/*
 * Shows a URL in a WebView that is created at runtime inside a container, with its own toolbar and
 * a loading overlay, and keeps the window secure while attached. newInstance or open pass the URL
 * and title as arguments. onViewCreated configures the WebView and loads the URL unless handleUrl
 * hands it to another app. ScreenWebViewClient toggles the overlay and the page title and routes
 * every navigation through handleUrl, which sends non-web links out through intents. Back steps
 * through the page history before the screen closes with a result of true.
 */
package com.calvalio.droid.shared.screen;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.activity.TransitFragmentActivity;
import com.calvalio.droid.shared.animation.SmoothInterpolator;
import com.calvalio.droid.shared.ui.drawable.LoadingIndicatorDrawable;
import com.calvalio.droid.shared.util.UrlUtils;
import com.calvalio.droid.shared.util.InsetUtils;

import io.reactivex.subjects.Subject;

import java.net.URISyntaxException;

public class WebViewScreen extends BaseFragment {
    public static String urlArgument =
        "com.calvalio.droid.shared.screen.WebViewScreen.url";

    public static String titleArgument =
        "com.calvalio.droid.shared.screen.WebViewScreen.title";

    protected WebView webView;

    @BindView(R.id.webview_container)
    FrameLayout container;

    @BindView(R.id.webview_loading)
    ImageView webViewLoading;

    @BindView(R.id.webview_loading_filter)
    View webViewLoadingFilter;

    @BindView(R.id.webview_toolbar)
    Toolbar toolbar;

    private String url;
    private String title;
    /**
     * True until the first enter animation ends. After that, recreated views are not offset, and
     * later enter transitions take the slide-down branch.
     */
    private boolean needsEntryAnimation = true;
    private LoadingIndicatorDrawable loadingIndicator;
    private ActionBar actionBar;

    /**
     * Keeps the loading overlay in step with page loads and routes links through handleUrl.
     */
    private class ScreenWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            webViewLoading.setVisibility(View.GONE);
            webViewLoadingFilter.setVisibility(View.GONE);
            if (loadingIndicator != null) {
                loadingIndicator.stop();
            }

            // The page's own title is used only when no title argument was given. actionBar is
            // null after the view is destroyed.
            if (title == null && actionBar != null) {
                actionBar.setTitle(webView.getTitle());
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            webViewLoading.setVisibility(View.VISIBLE);
            webViewLoadingFilter.setVisibility(View.VISIBLE);
            if (loadingIndicator != null) {
                loadingIndicator.start();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handleUrl(view, url);
        }
    }

    public WebViewScreen() {
        super(R.layout.screen_webview, 0);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays while this
        // screen is attached; onDetach removes it.
        if (context instanceof Activity) {
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back first walks the web history. Only when no page is left is true published as the
        // result, and returning false lets the host close the screen.
        if (getActivity() != null && isVisible() && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        setResult(true);
        return false;
    }

    @Override
    public Animator onCreateAnimator(int transition, boolean enter, int nextAnim) {
        final View view = getView();
        if (view == null) {
            return null;
        }

        // The view slides from the top-inset offset set in onViewCreated to 0 over 1000 ms. The
        // returned animator changes nothing; it only gives the fragment transaction a 500 ms
        // animation while the view animates itself.
        if (enter && needsEntryAnimation) {
            view.setElevation(getResources().getDimension(R.dimen.elevation_view_animation));
            view.animate()
                    .translationY(0)
                    .setDuration(1000)
                    .setInterpolator(new SmoothInterpolator())
                    .withEndAction(() -> needsEntryAnimation = false)
                    .start();
        } else {
            // Slides down by the top inset, or by 0 when detached.
            int statusBarHeight = getActivity() != null ? InsetUtils.getTopInsetHeight(getActivity()) : 0;
            view.animate()
                    .translationY(statusBarHeight)
                    .setDuration(1000)
                    .setInterpolator(new SmoothInterpolator())
                    .start();
        }

        return ValueAnimator.ofInt(0, 0).setDuration(500);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulled so a page callback arriving after the view is gone skips the title update.
        actionBar = null;
    }

    @Override
    public void onDetach() {
        // The flag is cleared while the activity is still reachable, undoing onAttach.
        Activity activity = getActivity();
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        if (args == null) {
            navigator.close();
            return;
        }
        url = args.getString(urlArgument);
        title = args.getString(titleArgument);

        ((TransitActivity)getActivity()).setSupportActionBar(toolbar);
        actionBar = ((TransitActivity) getActivity()).getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        if (title != null) {
            actionBar.setTitle(title);
        }

        // Top padding equals the status bar height, so the toolbar and page start below it.
        view.setPadding(view.getPaddingLeft(), getStatusBarHeight(), view.getPaddingRight(), view.getPaddingBottom());
        view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.primary));
        webView = new WebView(view.getContext());
        ScreenWebViewClient screenWebViewClient = new ScreenWebViewClient();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Added at index 0 so the WebView is drawn under the loading image and filter in the same
        // container.
        container.addView(webView, 0, layoutParams);
        webView.setWebViewClient(screenWebViewClient);
        // JavaScript and DOM storage are on, nothing is cached, zoom works by gesture without
        // on-screen buttons, and file access is off.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setAllowFileAccess(false);
        // A scale of 1 together with overview mode and a wide viewport opens pages zoomed out to
        // fit the screen width.
        webView.setInitialScale(1);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);

        // The first URL goes through the same routing as clicked links. A non-web URL such as a
        // mailto link opens another app, and nothing is loaded here.
        if (!handleUrl(webView, url)) {
            webView.loadUrl(url);
        }

        float borderSize = getResources().getDimension(R.dimen.progress_width);
        // Assigned only here, after the load is requested, which is why the client's callbacks
        // null-check it.
        loadingIndicator = new LoadingIndicatorDrawable(ContextCompat.getColor(getContext(), R.color.black), borderSize);

        webViewLoading.setImageDrawable(loadingIndicator);

        if (needsEntryAnimation) {
            // Starts the view one top inset lower so the enter animation can slide it to 0.
            view.setTranslationY(getActivity() != null ? InsetUtils.getTopInsetHeight(getActivity()) : 0);
        }
    }

    /**
     * Only stores the field that onPageFinished checks; onViewCreated later resets it from the
     * title argument.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The strings are stored with putSerializable and still read back with getString. The subject
     * is handed to the base class for results such as the true set on back.
     */
    public static Fragment newInstance(String url, String title, Subject<Boolean> resultsSubject) {
        Bundle args = new Bundle();
        args.putSerializable(urlArgument, url);
        args.putSerializable(titleArgument, title);

        WebViewScreen webViewScreen = new WebViewScreen();
        webViewScreen.setArguments(args);
        webViewScreen.setResultsSubject(resultsSubject);

        return webViewScreen;
    }

    /**
     * True for null, for anything not starting with "http" (https still counts as web), and for
     * any URL containing play.google.com. For example, "mailto:a@b" and a Play Store https link
     * both count as non-web.
     */
    protected static boolean isNonWebUrl(String url) {
        return url == null || !url.startsWith("http") || url.contains("play.google.com");
    }

    /**
     * True means the URL went to another app or a fallback was loaded; false tells the caller to
     * load it in the WebView. A null URL throws at startsWith and is reported as unhandled by the
     * outer catch.
     */
    protected static boolean handleUrl(WebView view, String url) {
        if (isNonWebUrl(url)) {
            final Context context = view.getContext();
            try {
                // A malformed intent URI is not handled here. It falls through and is opened as a
                // raw view intent below.
                if (url.startsWith("intent://")) {
                    try {
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        if (intent != null) {
                            // BROWSABLE plus a cleared component and selector limit the parsed
                            // intent to what a browser link could reach. If nothing resolves, an
                            // http(s) fallback URL is loaded, and either way the URL counts as handled.
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            if (context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                                context.startActivity(intent);
                            } else {
                                String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                                String fallbackScheme = fallbackUrl != null ? Uri.parse(fallbackUrl).getScheme() : null;
                                // Only an http or https fallback is loaded; any other scheme is
                                // dropped, yet the URL still counts as handled.
                                if ("http".equalsIgnoreCase(fallbackScheme) || "https".equalsIgnoreCase(fallbackScheme)) {
                                    view.loadUrl(fallbackUrl);
                                }
                            }
                            return true;
                        }
                    } catch (URISyntaxException e) {
                        // fall through and open the raw URL with a view intent
                    }
                }  else if (url.startsWith("transit")) {
                    // Links starting with "transit" get a source=service-page parameter before
                    // being opened.
                    url = UrlUtils.appendParam(url, "source", "service-page");
                }

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // If no app can open the URL, startActivity throws, the catch returns false, and
                // the WebView tries to load it itself.
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    public static void open(Context context, String url, String title) {

        Bundle args = new Bundle();
        args.putString(urlArgument, url);
        args.putString(titleArgument, title);

        Intent intent = TransitFragmentActivity.createIntent(context, WebViewScreen.class, args);

        // NEW_TASK lets a non-Activity context start the screen. setFlags replaces any flags
        // createIntent may have set.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
