/*
 * Fills the four @BindView fields of StopListDialog from the dialog's view using Butter Knife's
 * required lookups, which throw when an id is missing or the view has another type; unbind nulls
 * those fields and drops the dialog reference.
 */
package com.calvalio.droid.stop_dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class StopListDialog_ViewBinding implements Unbinder {
    private StopListDialog target;

    public StopListDialog_ViewBinding(StopListDialog target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.stopPathImage, "field 'image'", ImageView.class);
        target.stopList = Utils.findRequiredViewAsType(source, R.id.stop_list, "field 'stopList'", RecyclerView.class);
        // loadingContainer is a plain View, so the untyped lookup is used.
        target.loadingContainer = Utils.findRequiredView(source, R.id.loading_container, "field 'loadingContainer'");
        target.loading = Utils.findRequiredViewAsType(source, R.id.loadingSpinner, "field 'loading'", ImageView.class);
    }

    @Override
    public void unbind() {
        StopListDialog target = this.target;
        // A second unbind throws, since the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.stopList = null;
        target.loadingContainer = null;
        target.loading = null;
    }
}
