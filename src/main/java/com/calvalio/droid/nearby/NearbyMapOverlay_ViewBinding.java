/*
 * Binds the overlay's pin container and pin image fields by id, and unbind clears both and
 * detaches from the target.
 */
package com.calvalio.droid.nearby;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class NearbyMapOverlay_ViewBinding implements Unbinder {
    private NearbyMapOverlay target;

    public NearbyMapOverlay_ViewBinding(NearbyMapOverlay target, View source) {
        this.target = target;

        // Throws IllegalStateException, naming the quoted field, if the id is absent or the view
        // is not of the given type.
        target.centerPinLinear = Utils.findRequiredViewAsType(source, R.id.center_pin_linear, "field 'centerPinLinear'", LinearLayout.class);
        target.centerPin = Utils.findRequiredViewAsType(source, R.id.center_pin, "field 'centerPin'", ImageView.class);
    }

    @Override
    public void unbind() {
        NearbyMapOverlay target = this.target;
        // Calling unbind twice throws, because the first call clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.centerPinLinear = null;
            target.centerPin = null;
        }
    }
}
