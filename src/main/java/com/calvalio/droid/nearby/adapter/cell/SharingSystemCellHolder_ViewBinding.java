/*
 * Adds the sharing-system row's logo, loading image and pager, all required, on top of the base
 * row binding; unbind clears these three first and then delegates, and its own cleared reference
 * makes a repeat call throw before the base is touched.
 */
package com.calvalio.droid.nearby.adapter.cell;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.calvalio.droid.R;

public class SharingSystemCellHolder_ViewBinding extends NearbyServiceCellHolder_ViewBinding {
    private SharingSystemCellHolder target3;

    public SharingSystemCellHolder_ViewBinding(SharingSystemCellHolder target, View source) {
        super(target, source);
        this.target3 = target;

        target3.systemLogo = Utils.findRequiredViewAsType(source, R.id.routeImageLeft, "field 'systemLogo'", ImageView.class);
        target3.dataLoading = Utils.findRequiredViewAsType(source, R.id.data_loading, "field 'dataLoading'", ImageView.class);
        target3.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", RecyclerViewPager.class);
    }

    @Override
    public void unbind() {
        SharingSystemCellHolder target = this.target3;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target3 = null;

        target.systemLogo = null;
        target.dataLoading = null;
        target.pager = null;

        // The base unbind then clears the content, pagination and favorite fields.
        super.unbind();
    }
}
