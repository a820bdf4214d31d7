/*
 * Connects five views from an inflated layout to fields of a TransitActivity and later releases
 * them. The constructor looks each view up under the given source view by resource id and assigns
 * it. Unbind drops those references so the activity no longer holds the views, and it may be
 * called only once.
 */
package com.calvalio.droid.shared.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.RewardsBubbleLayout;
import com.calvalio.droid.ticketing.ui.TicketView;

public class TransitActivity_ViewBinding implements Unbinder {
    public TransitActivity target;

    public TransitActivity_ViewBinding(TransitActivity target, View source) {
        super();
        this.target = target;
        // mapTouchHelper is taken as a plain View with no cast, unlike the four typed lookups that
        // follow.
        target.mapTouchHelper = Utils.findRequiredView(source, R.id.focus_helper, "field 'mapTouchHelper'");
        target.screen = Utils.findRequiredViewAsType(source, R.id.screen, "field 'screen'", FrameLayout.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
        target.ticketView = Utils.findRequiredViewAsType(source, R.id.ticket_status, "field 'ticketView'", TicketView.class);
        target.rewardsBubbleLayout = Utils.findRequiredViewAsType(source, R.id.main_screen_rewards_bubble, "field 'rewardsBubbleLayout'", RewardsBubbleLayout.class);
    }

    @Override
    public final void unbind() {
        TransitActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target before the fields is what makes a second unbind call fail with the
        // "Bindings already cleared." exception.
        this.target = null;
        target.mapTouchHelper = null;
        target.screen = null;
        target.content = null;
        target.ticketView = null;
        target.rewardsBubbleLayout = null;
    }
}
