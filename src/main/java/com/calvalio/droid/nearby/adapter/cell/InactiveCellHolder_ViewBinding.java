/*
 * Copies an InactiveCellHolder's show-inactive button, loading image and bottom border out of a
 * source view into its fields, and unbind sets those fields back to null.
 */
package com.calvalio.droid.nearby.adapter.cell;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class InactiveCellHolder_ViewBinding implements Unbinder {
    private InactiveCellHolder target;

    public InactiveCellHolder_ViewBinding(InactiveCellHolder target, View source) {
        this.target = target;

        // All three lookups are required, so a layout missing any of these ids fails here rather
        // than leaving a null field.
        target.inactiveButton = Utils.findRequiredViewAsType(source, R.id.show_inactive_button, "field 'inactiveButton'", Button.class);
        target.loadingContainer = Utils.findRequiredViewAsType(source, R.id.loading_container, "field 'loadingContainer'", ImageView.class);
        target.bottomBorder = Utils.findRequiredView(source, R.id.bottom_border, "field 'bottomBorder'");
    }

    @Override
    public void unbind() {
        InactiveCellHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference before the fields makes any later unbind hit the check above and
        // throw instead of running twice.
        this.target = null;

        target.inactiveButton = null;
        target.loadingContainer = null;
        target.bottomBorder = null;
    }
}
