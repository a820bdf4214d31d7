/*
 * Extends the base rideshare dialog binding with the cancel dialog's price section, dismiss and
 * cancel buttons and loading image, all required in the layout; unbind clears these fields and
 * then the base fields.
 */
package com.calvalio.droid.shared.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class RideshareCancelDialog_ViewBinding extends BaseRideshareDialog_ViewBinding {
    /**
     * Separate from the base binding's target, so each level detects a repeated unbind on its own.
     */
    public RideshareCancelDialog target4;

    public RideshareCancelDialog_ViewBinding(RideshareCancelDialog target, View source) {
        // The base binding runs first and binds logo, title and message from the same source.
        super(target, source);

        this.target4 = target;

        target.ridesharePriceView = Utils.findRequiredViewAsType(source, R.id.rideshare_price_view, "field 'ridesharePriceView'", RidesharePriceView.class);
        target.dismissDialog = Utils.findRequiredViewAsType(source, R.id.dismiss, "field 'dismissDialog'", TextView.class);
        target.cancelRide = Utils.findRequiredViewAsType(source, R.id.cancel_ride, "field 'cancelRide'", TextView.class);
        target.loadingImage = Utils.findRequiredViewAsType(source, R.id.loadingImage, "field 'loadingImage'", ImageView.class);
    }

    @Override
    public final void unbind() {
        RideshareCancelDialog target = this.target4;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target4 = null;

        target.ridesharePriceView = null;
        target.dismissDialog = null;
        target.cancelRide = null;
        target.loadingImage = null;

        // Comes after this level's clearing; the base unbind nulls its own target and throws if
        // called again.
        super.unbind();
    }
}
