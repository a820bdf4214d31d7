/*
 * Copies the buy_pass view from an inflated layout into a ProfileBuyTicketViewHolder's
 * buyPassButton field when constructed, and unbind nulls that field again; the target reference is
 * cleared first, so unbind works only once.
 */
package com.calvalio.droid.profile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public final class ProfileBuyTicketViewHolder_ViewBinding implements Unbinder {
    private ProfileBuyTicketViewHolder target;

    public ProfileBuyTicketViewHolder_ViewBinding(ProfileBuyTicketViewHolder target, View source) {
        this.target = target;

        // The quoted field name is used in the error raised when the layout has no view with this
        // id.
        target.buyPassButton = Utils.findRequiredView(source, R.id.buy_pass, "field 'buyPassButton'");
    }

    @Override
    public void unbind() {
        ProfileBuyTicketViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buyPassButton = null;
    }
}
