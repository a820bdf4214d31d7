/*
 * Assigns SetLocationHolder's four bound views from the row layout and releases them on unbind.
 * The field names differ from the ids: name reads R.id.title and address reads R.id.subtitle.
 */
package com.calvalio.droid.eta.adapter.cells;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class SetLocationHolder_ViewBinding implements Unbinder {
    private SetLocationHolder target;

    public SetLocationHolder_ViewBinding(SetLocationHolder target, View source) {
        this.target = target;

        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.title, "field 'name'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'address'", TextView.class);
        // Throws if the content view is absent or is not a ConstraintLayout.
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        SetLocationHolder target = this.target;
        // Guards against a second unbind after target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.logo = null;
        target.name = null;
        target.address = null;
        target.content = null;
    }
}
