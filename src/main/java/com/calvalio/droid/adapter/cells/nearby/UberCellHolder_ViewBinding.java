/*
 * Fills the holder's Uber-specific view fields from the row layout by ID and clears them again on
 * unbind. The superclass binding is run first in both directions, so inherited fields follow the
 * same lifecycle.
 */
package com.calvalio.droid.adapter.cells.nearby;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class UberCellHolder_ViewBinding<T extends UberCellHolder> extends NearbyServiceCellHolder_ViewBinding<T> {
    public UberCellHolder_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup goes through Butter Knife's findRequiredViewAsType, which throws when the ID
        // is missing or the view has the wrong type; the quoted text names the field in that
        // error.
        target.whatIsUberButton = Utils.findRequiredViewAsType(source, R.id.what_is_uber, "field 'whatIsUberButton'", ImageButton.class);
        target.routeFavButton = Utils.findRequiredViewAsType(source, R.id.route_fav_button, "field 'routeFavButton'", ImageButton.class);
        target.routeUberTextView = Utils.findRequiredViewAsType(source, R.id.route_uber_button, "field 'routeUberTextView'", TextView.class);
        target.uberLogo = Utils.findRequiredViewAsType(source, R.id.route_image_left, "field 'uberLogo'", ImageView.class);
        target.uberLoading = Utils.findRequiredViewAsType(source, R.id.uber_loading, "field 'uberLoading'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Keeps target in a local before super.unbind(), so these fields can still be nulled even
        // if the superclass drops its own reference.
        T target = this.target;

        super.unbind();

        target.whatIsUberButton = null;
        target.routeFavButton = null;
        target.routeUberTextView = null;
        target.uberLogo = null;
        target.uberLoading = null;
    }
}
