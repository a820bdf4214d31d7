/*
 * Looks up the two GoStatsIndicator views in a source view and assigns them to its fields, then
 * clears them again on unbind.
 */
package com.calvalio.droid.shared.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class GoStatsIndicator_ViewBinding implements Unbinder {
    private GoStatsIndicator target;

    public GoStatsIndicator_ViewBinding(GoStatsIndicator target, View source) {
        this.target = target;

        // The quoted field description appears in the error that findRequiredView raises when the
        // id is missing.
        target.container = Utils.findRequiredView(source, R.id.route_name_container, "field 'container'");
        target.serviceNameView = Utils.findRequiredViewAsType(source, R.id.serviceNameView, "field 'serviceNameView'", ServiceNameView.class);
    }

    @Override
    public void unbind() {
        GoStatsIndicator target = this.target;
        // A second unbind throws, because the first one has already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.container = null;
            target.serviceNameView = null;
        }
    }
}
