/*
 * Binds WebViewScreen's container, loading image, loading filter and toolbar to their layout ids,
 * after the base class binds its own views. unbind nulls them before clearing the base bindings.
 * Calling unbind twice throws, because target is cleared on the first call.
 */
package com.calvalio.droid.shared.screen;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class WebViewScreen_ViewBinding extends BaseFragment_ViewBinding{
    private WebViewScreen target;

    @UiThread
    public WebViewScreen_ViewBinding(WebViewScreen target, View source) {
        super(target, source);

        this.target = target;
        target.container = Utils.findRequiredViewAsType(source, R.id.webview_container, "field 'container'", FrameLayout.class);
        target.webViewLoading = Utils.findRequiredViewAsType(source, R.id.webview_loading, "field 'webViewLoading'", ImageView.class);
        // The filter is bound as a plain View, so no type check is made on it.
        target.webViewLoadingFilter = Utils.findRequiredView(source, R.id.webview_loading_filter, "field 'webViewLoadingFilter'");
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.webview_toolbar, "field 'toolbar'", Toolbar.class);
    }
    
    @Override
    public void unbind() {
        WebViewScreen target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling target first makes a repeated unbind throw instead of clearing twice.
        this.target = null;

        target.container = null;
        target.webViewLoading = null;
        target.webViewLoadingFilter = null;
        target.toolbar = null;

        super.unbind();
    }
}
