/*
 * Binds the location pin, search bar and current-location button of SelectLocationScreen to their
 * layout ids, after the base class binds its own views. unbind clears them and then the base
 * bindings. A second unbind throws, because target is nulled the first time.
 */
package com.calvalio.droid.shared.screen;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.SelectLocationBar;

public class SelectLocationScreen_ViewBinding extends BaseMapScreen_ViewBinding {
    private SelectLocationScreen target;

    @UiThread
    public SelectLocationScreen_ViewBinding(SelectLocationScreen target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has a different
        // type, naming the field in the message.
        target.locationPin = Utils.findRequiredViewAsType(source, R.id.location_pin, "field 'locationPin'", ImageView.class);
        target.selectLocationBar = Utils.findRequiredViewAsType(source, R.id.floating_search_bar, "field 'selectLocationBar'", SelectLocationBar.class);
        target.currentLocationButton = Utils.findRequiredViewAsType(source, R.id.current_location_button, "field 'currentLocationButton'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        SelectLocationScreen target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any repeated unbind fail fast instead of clearing twice.
        this.target = null;

        target.locationPin = null;
        target.selectLocationBar = null;
        target.currentLocationButton = null;

        super.unbind();
    }
}
