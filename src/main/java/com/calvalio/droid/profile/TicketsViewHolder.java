/*
 * Fills a profile tickets section with one TicketViewFactory view per ticket, split between an
 * active container and an other container, then hides whichever section is empty. A null item
 * collapses the row to zero height instead. The buy pass button starts a purchase action through
 * the MapBusinessService for the item's feed.
 */
package com.calvalio.droid.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.core.service.MapBusinessService;
import com.calvalio.droid.shared.model.cpp.ActionType;
import com.calvalio.droid.shared.model.cpp.MapLayer;
import com.calvalio.droid.shared.model.cpp.MapLayerAction;
import com.calvalio.droid.shared.model.cpp.SharingSystemFeed;
import com.calvalio.droid.shared.model.cpp.TicketViewModel;
import com.calvalio.droid.shared.model.cpp.UserProfileSectionTickets;
import com.calvalio.droid.shared.util.DensityUtils;
import com.calvalio.droid.ticketing.ui.TicketViewFactory;

public class TicketsViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.active_container) protected LinearLayout activeContainer;
    @BindView(R.id.other_container) protected LinearLayout otherContainer;
    @BindView(R.id.active_section_title) protected TextView activeTitle;
    @BindView(R.id.separator) protected View separator;
    @BindView(R.id.other_section_title) protected TextView otherSectionTitle;
    @BindView(R.id.buy_pass) protected View buyPassButton;

    public TicketsViewHolder(View itemView) {
        super(itemView);

        // Fills the @BindView fields before bind uses them.
        ButterKnife.bind(this, itemView);
    }

    public static TicketsViewHolder create(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tickets_profile, parent, false);
        return new TicketsViewHolder(view);
    }

    public void bind(UserProfileSectionTickets item, TransitActivity activity) {
        if (item == null) {
            // The row keeps its place in the list but takes no height; the else branch sets
            // WRAP_CONTENT again, so a recycled holder gets its height back.
            itemView.getLayoutParams().height = 0;
        } else {
            itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

            activeTitle.setText(item.activeTitle);
            otherSectionTitle.setText(item.otherTitle);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // One LayoutParams object with a 5 dp bottom margin, converted to pixels for the
            // activity's density, is used for every ticket view in both containers.
            layoutParams.bottomMargin = DensityUtils.dpToPx(5, activity);
            // Each container is cleared before its new list is added, so a reused holder does
            // not keep earlier tickets.
            activeContainer.removeAllViews();
            if (item.activeTickets.length > 0) {
                for (int i = 0; i < item.activeTickets.length; i++) {
                    TicketViewModel ticketViewModel = item.activeTickets[i];
                    // Tickets keep their array order, and item.feed is passed with each so the
                    // factory gets the feed alongside the ticket.
                    activeContainer.addView(TicketViewFactory.createTicketView(activity, item.feed, ticketViewModel), layoutParams);
                }
            }

            otherContainer.removeAllViews();
            if (item.otherTickets.length > 0) {
                for (int i = 0; i < item.otherTickets.length; i++) {
                    TicketViewModel ticketViewModel = item.otherTickets[i];
                    otherContainer.addView(TicketViewFactory.createTicketView(activity, item.feed, ticketViewModel), layoutParams);
                }
            }

            // Called only once both containers are filled, because it reads their child counts.
            updateVisibility();

            // Reassigned on each non-null bind, so a click uses the item and activity from the
            // most recent such bind.
            buyPassButton.setOnClickListener(view -> onBuyPassClicked(item, activity, view));
        }
    }

    private static void onBuyPassClicked(UserProfileSectionTickets item, TransitActivity activity, View view) {
        final SharingSystemFeed system = item.feed;
        // Without a feed, the click does nothing.
        if (system != null) {
            MapLayer mapLayer = new MapLayer(system.getIdentifier(), system.getName());
            MapBusinessService mapBusinessService = MapBusinessService.getInstance(system.getIdentifier(), activity);
            MapLayerAction action = new MapLayerAction(ActionType.PURCHASE);
            // The layer is built from the feed's identifier and name, and the service is looked up
            // by that same identifier; the two null arguments and the string resource are passed
            // through unchanged.
            mapBusinessService.performAction(action, mapLayer, null, null, R.string.stats_nearby);
        }
    }

    protected void updateVisibility() {
        final int visibility;
        final int visibility2;
        // A section is shown only when its container has at least one ticket view. For example,
        // two active tickets and no other tickets show the active title, separator and list, and
        // hide the other title and list.
        visibility = (activeContainer.getChildCount() > 0) ? View.VISIBLE : View.GONE;
        visibility2 = (otherContainer.getChildCount() > 0) ? View.VISIBLE : View.GONE;

        activeTitle.setVisibility(visibility);
        separator.setVisibility(visibility);
        activeContainer.setVisibility(visibility);
        otherSectionTitle.setVisibility(visibility2);
        otherContainer.setVisibility(visibility2);

        // With no tickets at all, the active section title and separator stay visible.
        if (visibility == View.GONE && visibility2 == View.GONE) {
            activeTitle.setVisibility(View.VISIBLE);
            separator.setVisibility(View.VISIBLE);
        }
    }
}
