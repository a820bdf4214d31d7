/*
 * Wires a PlacemarkActionSheetActionButton to its layout: the constructor finds nine child views
 * of the given view by id and stores each in the matching field of the target, and unbind later
 * clears them. The binding works once, since unbind drops its target reference and a second unbind
 * fails.
 */
package com.calvalio.droid.shared.data;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class PlacemarkActionSheetActionButton_ViewBinding implements Unbinder {
    private PlacemarkActionSheetActionButton target;

    public PlacemarkActionSheetActionButton_ViewBinding(PlacemarkActionSheetActionButton target, View view) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another class; the quoted text
        // names the field in that error.
        target.container = Utils.findRequiredViewAsType(view, R.id.container, "field 'container'", ConstraintLayout.class);
        target.nameTextView = Utils.findRequiredViewAsType(view, R.id.action_name, "field 'nameTextView'", TextView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(view, R.id.action_description, "field 'descriptionTextView'", TextView.class);
        target.externalLink = Utils.findRequiredViewAsType(view, R.id.external_link, "field 'externalLink'", ImageView.class);
        target.coinImage = Utils.findRequiredViewAsType(view, R.id.coinImage, "field 'coinImage'", ImageView.class);
        target.coinAmount = Utils.findRequiredViewAsType(view, R.id.coinAmount, "field 'coinAmount'", TextView.class);
        target.rupeeLayout = Utils.findRequiredViewAsType(view, R.id.rupeeLayout, "field 'rupeeLayout'", ConstraintLayout.class);
        target.endLayout = Utils.findRequiredViewAsType(view, R.id.endLayout, "field 'endLayout'", FrameLayout.class);
        target.firstBlock = Utils.findRequiredViewAsType(view, R.id.firstBlock, "field 'firstBlock'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        PlacemarkActionSheetActionButton target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        this.target = null;

        // Nulling every field means the target no longer holds references to the views it was
        // bound to.
        target.container = null;
        target.nameTextView = null;
        target.descriptionTextView = null;
        target.externalLink = null;
        target.coinImage = null;
        target.coinAmount = null;
        target.rupeeLayout = null;
        target.endLayout = null;
        target.firstBlock = null;
    }
}
