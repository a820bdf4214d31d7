/*
 * Looks up the ticket_layout FrameLayout in the inflated view and stores it as a
 * ProfileTicketViewHolder's ticketContainer, then clears that field on unbind.
 */
package com.calvalio.droid.profile;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public final class ProfileTicketViewHolder_ViewBinding implements Unbinder {
    private ProfileTicketViewHolder target;

    public ProfileTicketViewHolder_ViewBinding(ProfileTicketViewHolder target, View source) {
        this.target = target;

        // The FrameLayout class argument makes the lookup check the view's type, not only its
        // presence.
        target.ticketContainer = Utils.findRequiredViewAsType(source, R.id.ticket_layout, "field 'ticketContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ProfileTicketViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ticketContainer = null;
    }
}
