/*
 * Connects CrowdBubble's three view fields to views looked up by id, and nulls them on unbind. A
 * missing or mistyped view makes construction throw, and a second unbind throws.
 */
package com.calvalio.droid.shared.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class CrowdBubble_ViewBinding implements Unbinder {

    private CrowdBubble target;

    public CrowdBubble_ViewBinding(CrowdBubble target, View source) {
        this.target = target;

        target.smiley = Utils.findRequiredViewAsType(source, R.id.crowd_walker, "field 'smiley'", ImageView.class);
        target.crowdNumber = Utils.findRequiredViewAsType(source, R.id.crowd_number, "field 'crowdNumber'", TextView.class);
        target.addedNumber = Utils.findRequiredViewAsType(source, R.id.crowd_added_number, "field 'addedNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        CrowdBubble target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // target is cleared before the fields, so any later unbind hits the already-cleared check.
        this.target = null;
        target.smiley = null;
        target.crowdNumber = null;
        target.addedNumber = null;
    }
}
