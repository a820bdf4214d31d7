/*
 * Fills WebViewScreen's container, loading image and loading filter fields from a root view by id,
 * and clears them in unbind. Butterknife's findRequired calls throw if a view is missing or of the
 * wrong type. Calling unbind a second time throws IllegalStateException because target is already
 * null.
 */
package com.calvalio.droid.screen;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class WebViewScreen_ViewBinding<T extends WebViewScreen> implements Unbinder {
    protected T target;

    public WebViewScreen_ViewBinding(T target, View source) {
        this.target = target;
        target.container = Utils.findRequiredViewAsType(source, R.id.webview_container, "field 'container'", FrameLayout.class);
        target.webViewLoading = Utils.findRequiredViewAsType(source, R.id.webview_loading, "field 'webViewLoading'", ImageView.class);
        target.webViewLoadingFilter = Utils.findRequiredView(source, R.id.webview_loading_filter, "field 'webViewLoadingFilter'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.container = null;
        target.webViewLoading = null;
        target.webViewLoadingFilter = null;

        this.target = null;
    }
}
