/*
 * Binds a rideshare dialog's logo, title and message views, each of which must be in the layout,
 * and clears them in unbind.
 */
package com.calvalio.droid.shared.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class BaseRideshareDialog_ViewBinding implements Unbinder {
    public BaseRideshareDialog target;

    public BaseRideshareDialog_ViewBinding(BaseRideshareDialog target, View source) {
        this.target = target;

        // Each lookup is required: a missing id throws with the quoted field name in the message.
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    }

    @Override
    public void unbind() {
        BaseRideshareDialog target = this.target;
        // unbind runs only once: the first call nulls target, so a second throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.logo = null;
        target.title = null;
        target.message = null;
    }
}
