/*
 * Binds the dialog's logo, title and message fields to their views by id when constructed, and
 * clears them again in unbind.
 */
package com.calvalio.droid.nearby;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class BaseRideshareDialog_ViewBinding implements Unbinder {
    private BaseRideshareDialog target;

    public BaseRideshareDialog_ViewBinding(BaseRideshareDialog target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the quoted field, if the id is absent
        // or the view is not of the given type.
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    }

    @Override
    public void unbind() {
        BaseRideshareDialog target = this.target;
        // A second unbind throws, since the first call clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.logo = null;
            target.title = null;
            target.message = null;
        }
    }
}
