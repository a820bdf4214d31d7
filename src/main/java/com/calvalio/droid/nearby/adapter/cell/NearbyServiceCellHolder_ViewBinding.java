/*
 * Fills NearbyServiceCellHolder's content, pagination and favorite fields from a source view and
 * sets them back to null on unbind; the rideshare and sharing-system bindings run this constructor
 * first and this unbind last.
 */
package com.calvalio.droid.nearby.adapter.cell;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.PagerImageView;

public class NearbyServiceCellHolder_ViewBinding implements Unbinder {
    private NearbyServiceCellHolder target;

    public NearbyServiceCellHolder_ViewBinding(NearbyServiceCellHolder target, View source) {
        this.target = target;

        target.itemContent = Utils.findRequiredView(source, R.id.routeItemContent, "field 'itemContent'");
        target.pagination = Utils.findRequiredViewAsType(source, R.id.pagination, "field 'pagination'", PagerImageView.class);
        // favorite uses an optional lookup, so a layout without that id leaves it null, which bind
        // checks before binding the icon.
        target.favorite = Utils.findOptionalViewAsType(source, R.id.route_favorite, "field 'favorite'", ImageView.class);
    }

    @Override
    public void unbind() {
        NearbyServiceCellHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemContent = null;
        target.pagination = null;
        target.favorite = null;
    }
}
