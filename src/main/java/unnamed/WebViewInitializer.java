package unnamed;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Creates a screen's web view on first use (variant 13: the web flow dialog's).
 */
public final class WebViewInitializer implements Function0<Object> {
    public final Fragment fragment;
    public final byte variant;

    public WebViewInitializer(Fragment fragment, byte variant) {
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        return new WebView(fragment.requireContext());
    }
}
