/*
 * Looks up the header's child views by resource id inside a given root view, stores them into
 * fields of a ServiceHeader, and later clears those fields again. The constructor must run before
 * any of the fields are read. Unbind may run only once per binding, because it drops its own
 * reference to the target.
 */
package com.calvalio.droid.shared.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class ServiceHeader_ViewBinding implements Unbinder {
    /**
     * Holds the bound header until unbind; a null value here marks the binding as already spent.
     */
    private ServiceHeader target;

    public ServiceHeader_ViewBinding(ServiceHeader serviceHeader, View view) {
        this.target = serviceHeader;
        // Each lookup fails at once with an error naming the field if the id is missing from the
        // view, so a layout change shows up here rather than as a later null.
        serviceHeader.container = Utils.findRequiredView(view, R.id.route_name_container, "field 'container'");
        serviceHeader.subtitleView = Utils.findRequiredViewAsType(view, R.id.subtitle, "field 'subtitleView'", TextView.class);
        serviceHeader.imageLeft = Utils.findRequiredViewAsType(view, R.id.route_image_left, "field 'imageLeft'", ImageView.class);
        serviceHeader.shortName = Utils.findRequiredViewAsType(view, R.id.route_name, "field 'shortName'", TextView.class);
        serviceHeader.imageRight = Utils.findRequiredViewAsType(view, R.id.route_image_right, "field 'imageRight'", ImageView.class);
        serviceHeader.severeAlert = Utils.findRequiredViewAsType(view, R.id.severe_alert, "field 'severeAlert'", ImageView.class);
        serviceHeader.vehicleWarningView = Utils.findRequiredView(view, R.id.vehicle_warning, "field 'vehicleWarningView'");
        serviceHeader.warningBanner = Utils.findRequiredView(view, R.id.warning_banner, "field 'warningBanner'");
        serviceHeader.warningBannerTitle = Utils.findRequiredViewAsType(view, R.id.warning_banner_title, "field 'warningBannerTitle'", TextView.class);
        serviceHeader.warningBannerImage = Utils.findRequiredViewAsType(view, R.id.warning_banner_image, "field 'warningBannerImage'", ImageView.class);
        serviceHeader.routeNameLayout = Utils.findRequiredView(view, R.id.route_name_layout, "field 'routeNameLayout'");
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        ServiceHeader serviceHeader = this.target;
        // A second unbind call ends up here and throws instead of silently clearing nothing.
        if (serviceHeader == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling each field drops the header's references to its views, so they are not kept
        // alive by these fields.
        serviceHeader.container = null;
        serviceHeader.subtitleView = null;
        serviceHeader.imageLeft = null;
        serviceHeader.shortName = null;
        serviceHeader.imageRight = null;
        serviceHeader.severeAlert = null;
        serviceHeader.vehicleWarningView = null;
        serviceHeader.warningBanner = null;
        serviceHeader.warningBannerTitle = null;
        serviceHeader.warningBannerImage = null;
        serviceHeader.routeNameLayout = null;
    }
}
