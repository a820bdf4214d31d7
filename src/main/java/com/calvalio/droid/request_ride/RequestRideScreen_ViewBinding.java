/*
 * Extends the base map-screen binding to bind RequestRideScreen's location pin, current-location
 * button and confirm card by id. Clicks on the current-location button are routed through a
 * BindingClickListener with index 1. unbind clears these fields and the listener, then calls the
 * base unbind.
 */
package com.calvalio.droid.request_ride;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.screen.BaseMapScreen_ViewBinding;

import listeners.BindingClickListener;

public class RequestRideScreen_ViewBinding extends BaseMapScreen_ViewBinding {
    /**
     * Nulled by unbind, so a second unbind throws.
     */
    public RequestRideScreen target3;
    public View locationButtonView;

    public RequestRideScreen_ViewBinding(RequestRideScreen target3, View source) {
        // The base binding runs first so its own fields are bound before this class's.
        super(target3, source);
        this.target3 = target3;
        target3.locationPin = Utils.findRequiredViewAsType(source, R.id.location_pin, "field 'locationPin'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.current_location_button, "field 'currentLocationButton' and method 'onCurrentLocationClick'");
        target3.currentLocationButton = Utils.castView(view, R.id.current_location_button, "field 'currentLocationButton'", FloatingActionButton.class);
        // The button is kept so unbind can remove its click listener.
        locationButtonView = view;
        view.setOnClickListener(new BindingClickListener(this, target3, 1));
        target3.confirmPickupLocationView = Utils.findRequiredViewAsType(source, R.id.confirmation_pickup, "field 'confirmPickupLocationView'", ConfirmPickupLocationView.class);
    }

    @Override
    public final void unbind() {
        RequestRideScreen target3 = this.target3;
        if (target3 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target3 = null;

        target3.locationPin = null;
        target3.currentLocationButton = null;
        target3.confirmPickupLocationView = null;

        locationButtonView.setOnClickListener(null);
        locationButtonView = null;

        // The base clears its own bindings last, after this class's fields and listener are gone.
        super.unbind();
    }
}
