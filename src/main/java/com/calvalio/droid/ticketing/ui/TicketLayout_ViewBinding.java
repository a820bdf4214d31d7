/*
 * Fills the six @BindView fields of TicketLayout from the given view using Butter Knife's required
 * lookups, which throw if an id is missing or the view has another type. unbind nulls them and
 * drops the target, and a second unbind throws IllegalStateException.
 */
package com.calvalio.droid.ticketing.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class TicketLayout_ViewBinding implements Unbinder {
    private TicketLayout target;

    public TicketLayout_ViewBinding(TicketLayout target, View source) {
        this.target = target;

        // ticketAction is a plain View, so the untyped lookup is used.
        target.ticketAction = Utils.findRequiredView(source, R.id.ticket_action, "field 'ticketAction'");
        target.ticketActionText = Utils.findRequiredViewAsType(source, R.id.ticket_action_text, "field 'ticketActionText'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.brand = Utils.findRequiredViewAsType(source, R.id.ticket_brand, "field 'brand'", ImageView.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    }

    @Override
    public void unbind() {
        TicketLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ticketAction = null;
        target.ticketActionText = null;
        target.title = null;
        target.time = null;
        target.brand = null;
        target.count = null;
    }
}
