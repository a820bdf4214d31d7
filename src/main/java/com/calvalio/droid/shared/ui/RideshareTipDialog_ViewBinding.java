/*
 * Binds the tip grid button on top of the base dialog's bindings. unbind nulls the target first,
 * so a second call throws, then clears this class's field before the base clears its own.
 */
package com.calvalio.droid.shared.ui;

import android.view.View;

import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class RideshareTipDialog_ViewBinding extends BaseRideshareDialog_ViewBinding {
    public RideshareTipDialog target;

    public RideshareTipDialog_ViewBinding(RideshareTipDialog target, View source) {
        super(target, source);

        this.target = target;

        target.rideshareGridButton = Utils.findRequiredViewAsType(source, R.id.tip_grid_button, "field 'rideshareGridButton'", RideshareGridButton.class);
    }

    @Override
    public final void unbind() {
        RideshareTipDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rideshareGridButton = null;

        super.unbind();
    }
}
