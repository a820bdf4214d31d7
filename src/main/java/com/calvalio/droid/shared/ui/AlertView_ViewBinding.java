/*
 * Connects AlertView's five view fields to views looked up by id, and clears them again on unbind.
 * ButterKnife.bind in AlertView finds this class by its name and builds it with the inflated view
 * as source.
 */
package com.calvalio.droid.shared.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class AlertView_ViewBinding implements Unbinder {
    private AlertView target;

    public AlertView_ViewBinding(AlertView target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is missing from the layout or the
        // view has another type.
        target.alertContainer = Utils.findRequiredView(source, R.id.alert_container, "field 'alertContainer'");
        target.alertImage = Utils.findRequiredViewAsType(source, R.id.alert_image, "field 'alertImage'", TransitImageView.class);
        target.alertContent = Utils.findRequiredViewAsType(source, R.id.alert_content, "field 'alertContent'", TextView.class);
        target.alertTime = Utils.findRequiredViewAsType(source, R.id.alert_time, "field 'alertTime'", TextView.class);
        target.arrowImageView = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrowImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws.
        AlertView target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.alertContainer = null;
        target.alertImage = null;
        target.alertContent = null;
        target.alertTime = null;
        target.arrowImageView = null;
    }
}
