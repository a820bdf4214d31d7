/*
 * Binds the view fields of RouteCellHolder after NearbyServiceCellHolder_ViewBinding has bound its
 * own, and clears them before passing unbind to it.
 */
package com.calvalio.droid.nearby.adapter.cell;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.calvalio.droid.R;

public class RouteCellHolder_ViewBinding extends NearbyServiceCellHolder_ViewBinding {
    private RouteCellHolder target;

    public RouteCellHolder_ViewBinding(RouteCellHolder target, View source) {
        super(target, source);

        this.target = target;

        // Only imageLeft and pager are required. The six optional lookups leave their field null
        // when the layout lacks the id, so holder code using them must allow null.
        target.routeItemContent = Utils.findOptionalViewAsType(source, R.id.route_item_content, "field 'routeItemContent'", ConstraintLayout.class);
        target.imageLeft = Utils.findRequiredViewAsType(source, R.id.routeImageLeft, "field 'imageLeft'", ImageView.class);
        target.shortName = Utils.findOptionalViewAsType(source, R.id.routeName, "field 'shortName'", TextView.class);
        target.stopName = Utils.findOptionalViewAsType(source, R.id.stopName, "field 'stopName'", TextView.class);
        target.imageRight = Utils.findOptionalViewAsType(source, R.id.routeImageRight, "field 'imageRight'", ImageView.class);
        target.routeAlertIcon = Utils.findOptionalViewAsType(source, R.id.route_alert_icon, "field 'routeAlertIcon'", ImageView.class);
        target.routeNameContent = Utils.findOptionalViewAsType(source, R.id.route_name_content, "field 'routeNameContent'", LinearLayout.class);
        // The view with the pager id must be a RecyclerViewPager or a subclass, or the required
        // lookup fails.
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", RecyclerViewPager.class);
    }

    @Override
    public void unbind() {
        RouteCellHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw before it touches the fields or the
        // parent.
        this.target = null;

        target.routeItemContent = null;
        target.imageLeft = null;
        target.shortName = null;
        target.stopName = null;
        target.imageRight = null;
        target.routeAlertIcon = null;
        target.routeNameContent = null;
        target.pager = null;

        super.unbind();
    }
}
