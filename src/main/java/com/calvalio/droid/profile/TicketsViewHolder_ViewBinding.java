/*
 * Assigns six views from a ticket row's view tree to a TicketsViewHolder and clears them again,
 * following ButterKnife's Unbinder contract. The constructor looks up each view by resource id,
 * and ButterKnife's required-view lookup throws if one is missing. unbind may run only once per
 * binding.
 */
package com.calvalio.droid.profile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class TicketsViewHolder_ViewBinding implements Unbinder {
    private TicketsViewHolder target;

    public TicketsViewHolder_ViewBinding(TicketsViewHolder target, View source) {
        this.target = target;

        target.activeContainer = Utils.findRequiredViewAsType(source, R.id.active_container, "field 'activeContainer'", LinearLayout.class);
        target.otherContainer = Utils.findRequiredViewAsType(source, R.id.other_container, "field 'otherContainer'", LinearLayout.class);
        target.activeTitle = Utils.findRequiredViewAsType(source, R.id.active_section_title, "field 'activeTitle'", TextView.class);
        target.otherSectionTitle = Utils.findRequiredViewAsType(source, R.id.other_section_title, "field 'otherSectionTitle'", TextView.class);
        target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
        target.buyPassButton = Utils.findRequiredView(source, R.id.buy_pass, "field 'buyPassButton'");
    }

    @Override
    public void unbind() {
        TicketsViewHolder target = this.target;
        // Checking target first makes a second unbind fail loudly instead of silently doing
        // nothing, because target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activeContainer = null;
        target.otherContainer = null;
        target.activeTitle = null;
        target.otherSectionTitle = null;
        target.separator = null;
        target.buyPassButton = null;
    }
}
