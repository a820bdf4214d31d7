/*
 * Adds the rideshare row's loading image and pager, both required, on top of the base row binding,
 * and unbind clears those two before delegating to the base unbind, keeping its own target
 * reference so a repeat call throws before reaching the base.
 */
package com.calvalio.droid.nearby.adapter.cell;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.calvalio.droid.R;

public class RideshareCellHolder_ViewBinding extends NearbyServiceCellHolder_ViewBinding {
    private RideshareCellHolder target2;

    public RideshareCellHolder_ViewBinding(RideshareCellHolder target, View source) {
        super(target, source);
        this.target2 = target;

        target2.dataLoading = Utils.findRequiredViewAsType(source, R.id.data_loading, "field 'dataLoading'", ImageView.class);
        target2.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", RecyclerViewPager.class);
    }

    @Override
    public void unbind() {
        RideshareCellHolder target = this.target2;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target2 = null;

        target.dataLoading = null;
        target.pager = null;

        super.unbind();
    }
}
