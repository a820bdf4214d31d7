/*
 * Binds each header, image, alert, warning and tab strip field of BaseItinerariesScreen to its
 * view by id, after the base map screen's bindings, and clears those fields again on unbind.
 */
package com.calvalio.droid.screen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.ui.span.PagerSlidingTabStrip;

public class BaseItinerariesScreen_ViewBinding<T extends BaseItinerariesScreen> extends BaseMapScreen_ViewBinding<T> {
    public BaseItinerariesScreen_ViewBinding(T t, View view) {
        // The base bindings run first. Each findRequired call carries the field's name, so a
        // missing or wrongly typed view fails with a message naming that field.
        super(t, view);
        t.headerContainer = Utils.findRequiredView(view, R.id.header_container, "field 'headerContainer'");
        t.imageLeft = Utils.findRequiredViewAsType(view, R.id.route_image_left, "field 'imageLeft'", ImageView.class);
        t.shortName = Utils.findRequiredViewAsType(view, R.id.route_number, "field 'shortName'", TextView.class);
        t.imageRight = Utils.findRequiredViewAsType(view, R.id.route_image_right, "field 'imageRight'", ImageView.class);
        t.branch = Utils.findRequiredViewAsType(view, R.id.route_branch, "field 'branch'", TextView.class);
        t.severeAlert = Utils.findRequiredViewAsType(view, R.id.severe_alert, "field 'severeAlert'", ImageView.class);
        t.vehicleWarningView = Utils.findRequiredView(view, R.id.vehicle_warning, "field 'vehicleWarningView'");
        t.tabStrip = Utils.findRequiredViewAsType(view, R.id.tabStrip, "field 'tabStrip'", PagerSlidingTabStrip.class);
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind(), then each field bound here is set to null so
        // the screen holds no references to these views.
        T t = (T) this.target;
        super.unbind();
        t.headerContainer = null;
        t.imageLeft = null;
        t.shortName = null;
        t.imageRight = null;
        t.branch = null;
        t.severeAlert = null;
        t.vehicleWarningView = null;
        t.tabStrip = null;
    }
}
