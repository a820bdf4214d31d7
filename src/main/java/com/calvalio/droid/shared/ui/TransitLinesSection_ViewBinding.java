/*
 * Fills a TransitLinesSection's container and network fields from the given view by id, throwing
 * if either view is missing or of the wrong class; unbind nulls both and may run only once.
 */
package com.calvalio.droid.shared.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class TransitLinesSection_ViewBinding implements Unbinder {
    private TransitLinesSection target;

    public TransitLinesSection_ViewBinding(TransitLinesSection target, View view) {
        this.target = target;
        target.container = Utils.findRequiredViewAsType(view, R.id.lines_container, "field 'container'", LinearLayout.class);
        target.network = Utils.findRequiredViewAsType(view, R.id.network_name, "field 'network'", TextView.class);
    }

    @Override
    public void unbind() {
        TransitLinesSection target = this.target;
        // A second unbind throws, since the target reference was already dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        this.target = null;

        target.container = null;
        target.network = null;
    }
}
