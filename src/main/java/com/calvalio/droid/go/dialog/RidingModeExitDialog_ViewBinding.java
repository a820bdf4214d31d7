/*
 * Connects a RidingModeExitDialog to its inflated view. The constructor looks up the mood image,
 * the subtitle and the red text by id and stores them in the dialog's fields. unbind nulls those
 * fields once, so the dialog no longer holds the views.
 */
package com.calvalio.droid.go.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class RidingModeExitDialog_ViewBinding implements Unbinder {
    private RidingModeExitDialog target;

    public RidingModeExitDialog_ViewBinding(RidingModeExitDialog target, View source) {
        this.target = target;

        target.mood = Utils.findRequiredViewAsType(source, R.id.mood, "field 'mood'", ImageView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
        target.redText = Utils.findRequiredViewAsType(source, R.id.red_text, "field 'redText'", TextView.class);
    }

    @Override
    public void unbind() {
        RidingModeExitDialog target = this.target;
        // The first call clears target, so any later call throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mood = null;
        target.subtitle = null;
        target.redText = null;
    }
}
