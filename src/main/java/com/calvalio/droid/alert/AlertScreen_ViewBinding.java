/*
 * Binds AlertScreen's annotated view fields from the inflated layout, wires the subscribe button's
 * clicks to onSubscribeClick, and clears it all again in unbind. The constructor looks up each
 * view by id; required lookups fail when the view is absent, while the banner lookup is optional
 * and may leave that field null. unbind works only once, because it nulls target before clearing,
 * so a second call throws.
 */
package com.calvalio.droid.alert;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.screen.BaseFragment_ViewBinding;
import com.calvalio.droid.shared.ui.IconButton;
import com.calvalio.droid.shared.ui.ServiceHeader;
import com.calvalio.droid.shared.ui.TransitBanner;
import com.calvalio.droid.shared.ui.dragtodismisslayout.DragToDismissConstraintLayout;

public class AlertScreen_ViewBinding extends BaseFragment_ViewBinding {
    private AlertScreen target;
    private View subscribeButtonView;

    public AlertScreen_ViewBinding(final AlertScreen target, View source) {
        super(target, source);
        this.target = target;
        target.dragToDismissLayout = Utils.findRequiredViewAsType(source, R.id.dragToDismissLayout, "field 'dragToDismissLayout'", DragToDismissConstraintLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroller, "field 'nestedScrollView'", NestedScrollView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.service_header, "field 'header'", ServiceHeader.class);
        // Optional lookup, so the field is null when the layout lacks a banner; AlertScreen checks
        // for that.
        target.banner = Utils.findOptionalViewAsType(source, R.id.banner, "field 'banner'", TransitBanner.class);
        // One lookup serves both the field and the click handler; the description names both for
        // error messages.
        View view = Utils.findRequiredView(source, R.id.alert_push_button, "field 'subscribeButton' and method 'onSubscribeClick'");
        target.subscribeButton = Utils.castView(view, R.id.alert_push_button, "field 'subscribeButton'", IconButton.class);
        // Kept so unbind can detach the click listener.
        this.subscribeButtonView = view;
        // Butterknife's debouncing listener drops rapid repeat clicks before calling
        // onSubscribeClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSubscribeClick();
            }
        });
        target.emptyContainer = Utils.findRequiredView(source, R.id.empty_alerts, "field 'emptyContainer'");
        target.goodSyncDate = Utils.findRequiredViewAsType(source, R.id.alert_good_sync_date, "field 'goodSyncDate'", TextView.class);
        target.backgroundMinizeGo = Utils.findRequiredView(source, R.id.spacing_minimize_go, "field 'backgroundMinizeGo'");
    }

    @Override
    public void unbind() {
        AlertScreen target = this.target;

        // A second unbind finds target already null and fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.dragToDismissLayout = null;
        target.nestedScrollView = null;
        target.header = null;
        target.banner = null;
        target.subscribeButton = null;
        target.emptyContainer = null;
        target.goodSyncDate = null;
        target.backgroundMinizeGo = null;
        // Clearing the listener releases the anonymous class's reference to the screen.
        this.subscribeButtonView.setOnClickListener(null);
        this.subscribeButtonView = null;
        // The base binding is cleared last, after this class's own fields.
        super.unbind();
    }
}
