/*
 * Looks up the six views of a MembershipsViewHolder in its item view by id, and releases them
 * again on unbind.
 */
package com.calvalio.droid.profile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class MembershipsViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as cleared.
     */
    private MembershipsViewHolder target;

    public MembershipsViewHolder_ViewBinding(MembershipsViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field given in the description string, if the id is
        // missing or if a typed view has the wrong class, so a layout mismatch shows up at
        // construction.
        target.activeContainer = Utils.findRequiredViewAsType(source, R.id.active_container, "field 'activeContainer'", LinearLayout.class);
        target.otherContainer = Utils.findRequiredViewAsType(source, R.id.other_container, "field 'otherContainer'", LinearLayout.class);
        target.activeTitle = Utils.findRequiredViewAsType(source, R.id.active_section_title, "field 'activeTitle'", TextView.class);
        target.otherSectionTitle = Utils.findRequiredViewAsType(source, R.id.other_section_title, "field 'otherSectionTitle'", TextView.class);
        target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
        target.otherSeparator = Utils.findRequiredView(source, R.id.other_separator, "field 'otherSeparator'");
    }

    @Override
    public void unbind() {
        MembershipsViewHolder target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to its views.
        target.activeContainer = null;
        target.otherContainer = null;
        target.activeTitle = null;
        target.otherSectionTitle = null;
        target.separator = null;
        target.otherSeparator = null;
    }
}
