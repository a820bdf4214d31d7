/*
 * Binds the rating bar on top of the base dialog's bindings. unbind nulls the target first, so a
 * second call throws, then clears this class's field before the base clears its own.
 */
package com.calvalio.droid.shared.ui;

import android.view.View;
import android.widget.RatingBar;

import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class RideshareRatingDialog_ViewBinding extends BaseRideshareDialog_ViewBinding {
    public RideshareRatingDialog target;

    public RideshareRatingDialog_ViewBinding(RideshareRatingDialog target, View source) {
        super(target, source);

        this.target = target;

        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    }

    @Override
    public final void unbind() {
        RideshareRatingDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ratingBar = null;

        super.unbind();
    }
}
