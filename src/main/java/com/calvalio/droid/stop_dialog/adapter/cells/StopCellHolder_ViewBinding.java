/*
 * Fills a StopCellHolder's view fields from a stop cell's view and clears them on unbind, which
 * may be called only once.
 */
package com.calvalio.droid.stop_dialog.adapter.cells;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class StopCellHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value is how a repeated unbind is
     * detected.
     */
    private StopCellHolder target;

    public StopCellHolder_ViewBinding(StopCellHolder stopCellHolder, View view) {
        this.target = stopCellHolder;
        stopCellHolder.imageContainer = Utils.findRequiredView(view, R.id.image_container, "field 'imageContainer'");
        // The typed lookups also check the found view's class, so an id that points to a different
        // kind of widget fails here.
        stopCellHolder.image = Utils.findRequiredViewAsType(view, R.id.stop_image, "field 'image'", ImageView.class);
        stopCellHolder.name = Utils.findRequiredViewAsType(view, R.id.stop_name, "field 'name'", TextView.class);
        stopCellHolder.subtitle = Utils.findRequiredViewAsType(view, R.id.subtitle, "field 'subtitle'", TextView.class);
        stopCellHolder.time = Utils.findRequiredViewAsType(view, R.id.stop_time, "field 'time'", TextView.class);
        stopCellHolder.wheelchair = Utils.findRequiredViewAsType(view, R.id.stop_wheelchair, "field 'wheelchair'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        StopCellHolder stopCellHolder = this.target;
        if (stopCellHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is dropped before the fields, so after unbind the binding holds
        // nothing of the cell.
        this.target = null;
        stopCellHolder.imageContainer = null;
        stopCellHolder.image = null;
        stopCellHolder.name = null;
        stopCellHolder.subtitle = null;
        stopCellHolder.time = null;
        stopCellHolder.wheelchair = null;
    }
}
