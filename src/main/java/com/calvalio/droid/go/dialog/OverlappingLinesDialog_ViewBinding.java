/*
 * Connects an OverlappingLinesDialog to its inflated view. The constructor finds the image,
 * subtitle and recycler view by id, stores them in the dialog's fields, and sends taps on the
 * not-sure view to the dialog's onNotSureClicked. unbind reverses all of this once: it clears the
 * fields and removes the click listener.
 */
package com.calvalio.droid.go.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class OverlappingLinesDialog_ViewBinding implements Unbinder {
    private OverlappingLinesDialog target;

    /**
     * Kept so that unbind can detach the click listener from the same view it was attached to.
     */
    private View notSureView;

    public OverlappingLinesDialog_ViewBinding(final OverlappingLinesDialog target, View source) {
        this.target = target;

        target.image = Utils.findRequiredView(source, R.id.image, "field 'image'");
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        notSureView = Utils.findRequiredView(source, R.id.not_sure, "method 'onNotSureClicked'");
        // A debouncing listener, so a quick second tap does not call onNotSureClicked again.
        notSureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNotSureClicked();
            }
        });
    }

    @Override
    public void unbind() {
        OverlappingLinesDialog target = this.target;
        // The first call nulls target, so a second call to unbind fails here instead of clearing
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.subtitle = null;
        target.recyclerView = null;

        notSureView.setOnClickListener(null);
        notSureView = null;
    }
}
