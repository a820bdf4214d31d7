/*
 * Fills a ProfileSectionItemViewHolder's routeCell with the TransitRouteCell found in the given
 * layout, and unbind nulls it and drops the target so that a second unbind throws
 * IllegalStateException.
 */
package com.calvalio.droid.profile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.TransitRouteCell;

public final class ProfileSectionItemViewHolder_ViewBinding implements Unbinder {
    private ProfileSectionItemViewHolder target;

    public ProfileSectionItemViewHolder_ViewBinding(ProfileSectionItemViewHolder target, View source) {
        this.target = target;

        // Lookup by id plus a cast to TransitRouteCell, so both a missing view and a view of
        // another class fail here rather than later.
        target.routeCell = Utils.findRequiredViewAsType(source, R.id.transitRouteCell, "field 'routeCell'", TransitRouteCell.class);
    }

    @Override
    public void unbind() {
        ProfileSectionItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.routeCell = null;
    }
}
