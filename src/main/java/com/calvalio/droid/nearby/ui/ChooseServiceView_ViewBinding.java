/*
 * Fills ChooseServiceView's pager, category icon row and help button from views under a source
 * view, and unbind sets them back to null.
 */
package com.calvalio.droid.nearby.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.calvalio.droid.R;

public class ChooseServiceView_ViewBinding implements Unbinder {
    private ChooseServiceView target;

    public ChooseServiceView_ViewBinding(ChooseServiceView target, View source) {
        this.target = target;

        // Each lookup is required, so the inflated layout must carry all three ids.
        target.rideSharePager = Utils.findRequiredViewAsType(source, R.id.rideshare_view_pager, "field 'rideSharePager'", RecyclerViewPager.class);
        target.pagerImageView = Utils.findRequiredViewAsType(source, R.id.rideshare_pager_image, "field 'pagerImageView'", RideshareTableLayout.class);
        target.helpButton = Utils.findRequiredViewAsType(source, R.id.help_button, "field 'helpButton'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChooseServiceView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first makes a second unbind throw at the check above.
        this.target = null;

        target.rideSharePager = null;
        target.pagerImageView = null;
        target.helpButton = null;
    }
}
