/*
 * Shows a list of Ticket objects as wallet rows in a RecyclerView. Each row is inflated from a
 * layout, and its text views are filled from the ticket's fare type, state, product name, route
 * and a formatted date. The row is then styled according to that state. The adapter keeps its own
 * list of tickets, which setItems replaces as a whole before a full rebind. Styling combines
 * WalletScreenConfiguration (corner radius and the fonts' size, style and typeface) with fixed
 * colours chosen by two state flags, and applies them through UiConfigurationHelper. Adapters come
 * only from the nested Factory, while the caller supplies the click listener that each ViewHolder
 * calls with the tapped row's adapter position.
 */
package com.belsavik.justride.sdk.ui.features.wallet;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsavik.justride.sdk.R;
import com.belsavik.justride.sdk.models.brand_data.StationInternal;
import com.belsavik.justride.sdk.internal.models.ticket.Route;
import com.belsavik.justride.sdk.internal.models.ticket.Ticket;
import com.belsavik.justride.sdk.internal.models.ticket.TicketState;
import com.belsavik.justride.sdk.ui.configuration.UiConfigurationHelper;
import com.belsavik.justride.sdk.ui.configuration.screens.base.Font;
import com.belsavik.justride.sdk.ui.configuration.screens.wallet.WalletScreenConfiguration;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The adapter used to bind {@link Ticket} objects to the views in the wallet screen.
 */
public class WalletListAdapter extends RecyclerView.Adapter<WalletListAdapter.ViewHolder> {

    /**
     * Supplies the corner radius and the base fonts; each font's colour is replaced per ticket
     * state before use.
     */
    private final WalletScreenConfiguration walletScreenConfiguration;
    private final UiConfigurationHelper uiConfigurationHelper;
    private final WalletListItemClickListener walletListItemClickListener;
    /**
     * Built once per adapter with short date and time styles for the default locale; every date
     * shown in a row goes through it.
     */
    private final DateFormat dateFormat;
    /**
     * The adapter owns this list; setItems copies the caller's elements into it, so later changes
     * to the caller's list do not reach the rows until setItems is called again.
     */
    private final List<Ticket> tickets;

    /**
     * Private so that instances are only made by Factory.create, which provides the shared
     * configuration and helper.
     */
    private WalletListAdapter(
            final WalletScreenConfiguration walletScreenConfiguration,
            final UiConfigurationHelper uiConfigurationHelper,
            final WalletListItemClickListener walletListItemClickListener) {
        this.walletScreenConfiguration = walletScreenConfiguration;
        this.uiConfigurationHelper = uiConfigurationHelper;
        this.walletListItemClickListener = walletListItemClickListener;
        dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
        tickets = new ArrayList<>();
    }

    // RecyclerView.Adapter code

    @Override
    public ViewHolder onCreateViewHolder(
            final ViewGroup parent,
            final int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row layout's layout params apply.
        final View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.list_item_wallet,
                parent,
                false);
        // Every holder gets the same listener, so clicks from any row reach one callback.
        return new ViewHolder(view, walletListItemClickListener);
    }

    @Override
    public void onBindViewHolder(
            final ViewHolder holder,
            final int position) {
        // Text is filled before styling, and both steps run on every bind because holders are
        // recycled: any view whose look depends on the ticket must be set again here, or it keeps
        // the previous ticket's look.
        final Ticket ticket = getItem(position);
        populateViews(holder, ticket);
        applyConfiguration(holder, ticket);
    }

    @Override
    public int getItemCount() {
        return tickets.size();
    }

    // Adapter API

    void setItems(final List<Ticket> tickets) {
        // The whole list is replaced and notifyDataSetChanged rebinds every visible row; no
        // per-item change is computed.
        this.tickets.clear();
        this.tickets.addAll(tickets);
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to size minus 1; positions must
     * refer to the list as last set by setItems.
     */
    Ticket getItem(final int position) {
        return tickets.get(position);
    }

    /**
     * True before any setItems call or after setItems with an empty list.
     */
    boolean isEmpty() {
        return tickets.isEmpty();
    }

    // Helper methods
    private void populateViews(
            final ViewHolder holder,
            final Ticket ticket) {
        // State is read once here for the status label; updateValidUntilText reads it again from
        // the ticket.
        final TicketState state = ticket.getState();

        updateFareTypeText(holder, ticket);
        updateStatusText(holder, state);
        updateNameText(holder, ticket);
        updateRouteText(holder, ticket);
        updateValidUntilText(holder, ticket);
    }

    private void updateFareTypeText(
            final ViewHolder holder,
            final Ticket ticket) {
        holder.fareType.setText(ticket.getFareType());
    }

    private void updateStatusText(
            final ViewHolder holder,
            final TicketState state) {
        final String statusText;
        // Each state maps to one string resource, and ACTIVE and PENDING_ACTIVE share the active
        // label. The default branch sets empty text so that a recycled row never keeps an earlier
        // ticket's status.
        switch (state) {
            case LIVE:
                statusText = holder.getContext().getString(R.string.com_belsavik_justride_sdk_wallet_ticket_status_inactive);
                break;
            case BEFORE_VP:
                statusText = holder.getContext().getString(R.string.com_belsavik_justride_sdk_wallet_ticket_status_before_valid);
                break;
            case LIVE_UNUSABLE:
                statusText = holder.getContext().getString(R.string.com_belsavik_justride_sdk_wallet_ticket_status_unavailable);
                break;
            case ACTIVE:
            case PENDING_ACTIVE:
                statusText = holder.getContext().getString(R.string.com_belsavik_justride_sdk_wallet_ticket_status_active);
                break;
            case USED:
                statusText = holder.getContext().getString(R.string.com_belsavik_justride_sdk_wallet_ticket_status_used);
                break;
            case EXPIRED:
                statusText = holder.getContext().getString(R.string.com_belsavik_justride_sdk_wallet_ticket_status_expired);
                break;
            case CANCELLED:
                statusText = holder.getContext().getString(R.string.com_belsavik_justride_sdk_wallet_ticket_status_cancelled);
                break;
            case REFUNDED:
                statusText = holder.getContext().getString(R.string.com_belsavik_justride_sdk_wallet_ticket_status_refunded);
                break;
            default:
                statusText = "";
                break;
        }
        holder.status.setText(statusText);
    }

    private void updateNameText(
            final ViewHolder holder,
            final Ticket ticket) {
        holder.name.setText(ticket.getProductName());
    }

    private void updateRouteText(
            final ViewHolder holder,
            final Ticket ticket) {
        // With no route the whole route block is hidden. Otherwise each label is the station name,
        // a space, then its zone id; for example, name "Central" and zone "1" give "Central 1".
        final Route route = ticket.getRoute();
        if (route != null) {
            final String originStationName = route.getOriginStation().getName();
            final String destinationStationName = route.getDestinationStation().getName();

            final String originZone = route.getOriginStation().getZoneId();
            final String destinationZone = route.getDestinationStation().getZoneId();

            holder.origin.setText(originStationName + " " + originZone);
            holder.destination.setText(destinationStationName + " " + destinationZone);

            // Only the first via station is shown, inserted into a formatted string resource.
            // Visibility is set in both branches so that a recycled row that showed a via station
            // hides it for a ticket without one.
            if (route.getAvailableViaStations() != null && !route.getAvailableViaStations().isEmpty()) {
                final String viaStationName = route.getAvailableViaStations().get(0).getName();
                holder.via.setText(
                        holder.getContext().getString(
                                R.string.com_belsavik_justride_sdk_wallet_ticket_via_station,
                                viaStationName));
                holder.via.setVisibility(View.VISIBLE);
            } else {
                holder.via.setVisibility(View.GONE);
            }

            // Set explicitly because a holder reused from a route-less ticket would still have the
            // container hidden.
            holder.routeContainer.setVisibility(View.VISIBLE);
        } else {
            holder.routeContainer.setVisibility(View.GONE);
        }
    }

    private void updateValidUntilText(
            final ViewHolder holder,
            final Ticket ticket) {
        final TicketState state = ticket.getState();

        // States before finalization show the valid-until date. CANCELLED, EXPIRED, USED and
        // REFUNDED each show the finalization timestamp under their own label, and any other state
        // clears the text.
        switch (state) {
            case LIVE:
            case BEFORE_VP:
            case LIVE_UNUSABLE:
            case PENDING_ACTIVE:
            case ACTIVE:
                holder.validity.setText(
                        holder.getContext().getString(
                                R.string.com_belsavik_justride_sdk_wallet_ticket_valid_until,
                                getValidToFormattedDateTime(ticket)));
                break;
            case CANCELLED:
                holder.validity.setText(
                        holder.getContext().getString(
                                R.string.com_belsavik_justride_sdk_wallet_ticket_date_cancelled,
                                getFinalizationFormattedDateTime(ticket)));
                break;
            case EXPIRED:
                holder.validity.setText(
                        holder.getContext().getString(
                                R.string.com_belsavik_justride_sdk_wallet_ticket_date_expired,
                                getFinalizationFormattedDateTime(ticket)));
                break;
            case USED:
                holder.validity.setText(
                        holder.getContext().getString(
                                R.string.com_belsavik_justride_sdk_wallet_ticket_date_used,
                                getFinalizationFormattedDateTime(ticket)));
                break;
            case REFUNDED:
                holder.validity.setText(
                        holder.getContext().getString(
                                R.string.com_belsavik_justride_sdk_wallet_ticket_date_refunded,
                                getFinalizationFormattedDateTime(ticket)));
                break;
            default:
                holder.validity.setText("");
                break;
        }
    }

    private void applyConfiguration(
            final ViewHolder holder,
            final Ticket ticket) {
        final TicketState state = ticket.getState();
        // isFinalized sets the colours of the product name, station labels, via label, validity
        // label and the from-to icon. isActiveOrPending sets the top bar, separator, fare type and
        // status. Both flags come from TicketState.
        final boolean isFinalized = state.isFinalized();
        final boolean isActiveOrPending = state.isActiveOrPendingActive();

        applyRootViewCornerRadius(holder);

        applyTicketTopBarCornerRadius(holder, isActiveOrPending);
        applySeparatorBackgroundColour(holder, isActiveOrPending);

        // The icon is tinted with the via-station font's colour, so it follows the same finalized
        // rule as the station labels.
        uiConfigurationHelper.applyDrawable(
                holder.fromToImageView,
                holder.getContext().getResources(),
                R.drawable.com_belsavik_justride_sdk_icon_from_to_white,
                getViaStationLabelFont(isFinalized).getColor());

        uiConfigurationHelper.applyFont(holder.destination, getDestinationStationLabelFont(isFinalized));
        uiConfigurationHelper.applyFont(holder.fareType, getFareTypeLabelFont(isActiveOrPending));
        uiConfigurationHelper.applyFont(holder.origin, getOriginStationLabelFont(isFinalized));
        uiConfigurationHelper.applyFont(holder.name, getProductNameLabelFont(isFinalized));
        uiConfigurationHelper.applyFont(holder.status, getStatusLabelFont(isActiveOrPending));
        uiConfigurationHelper.applyFont(holder.validity, getValidityLabelFont(isFinalized));
        uiConfigurationHelper.applyFont(holder.via, getViaStationLabelFont(isFinalized));
    }

    private void applyRootViewCornerRadius(final ViewHolder holder) {
        final int radius = walletScreenConfiguration.getTicketCornerRadius();
        // The row background is always white, with the configured corner radius.
        final int colour = ContextCompat.getColor(holder.getContext(), android.R.color.white);
        uiConfigurationHelper.applyBackgroundColour(holder.rootView, colour, radius);
    }

    private void applyTicketTopBarCornerRadius(
            final ViewHolder holder,
            final boolean isActiveOrPending) {
        final int radius = walletScreenConfiguration.getTicketCornerRadius();
        final String colour = isActiveOrPending ? "#61D86C" : "#FFFFFF";
        // Two corners take the configured radius and two take zero; only the colour depends on
        // whether the ticket is active or pending.
        uiConfigurationHelper.applyBackgroundColour(holder.topBar, colour, radius, radius, 0, 0);
    }

    private void applySeparatorBackgroundColour(
            final ViewHolder holder,
            final boolean isActiveOrPending) {
        // The separator uses the same active or pending colour as the top bar, and a different
        // fixed colour otherwise.
        final String colour = isActiveOrPending ? "#61D86C" : "#AEAEAE";
        uiConfigurationHelper.applyBackgroundColour(holder.separator, colour);
    }

    /**
     * The status and fare type labels change colour with the active or pending flag; every other
     * label follows the finalized flag.
     */
    private Font getStatusLabelFont(final boolean isActiveOrPending) {
        final Font statusLabelFont = walletScreenConfiguration.getStatusLabelFont();
        return getLabelFont(statusLabelFont, isActiveOrPending ? "#FFFFFF" : "#C7C7C7");
    }

    private Font getFareTypeLabelFont(final boolean isActiveOrPending) {
        final Font fareTypeLabelFont = walletScreenConfiguration.getFareTypeLabelFont();
        return getLabelFont(fareTypeLabelFont, isActiveOrPending ? "#FFFFFF" : "#000000");
    }

    /**
     * Product name, origin, destination and via labels all share one colour for finalized tickets
     * and another otherwise.
     */
    private Font getProductNameLabelFont(final boolean isFinalized) {
        final Font productNameLabelFont = walletScreenConfiguration.getProductNameLabelFont();
        return getLabelFont(productNameLabelFont, isFinalized ? "#C7C7C7" : "#000000");
    }

    private Font getOriginStationLabelFont(final boolean isFinalized) {
        final Font originStationLabelFont = walletScreenConfiguration.getOriginStationLabelFont();
        return getLabelFont(originStationLabelFont, isFinalized ? "#C7C7C7" : "#000000");
    }

    private Font getDestinationStationLabelFont(final boolean isFinalized) {
        final Font destinationStationLabelFont = walletScreenConfiguration.getDestinationStationLabelFont();
        return getLabelFont(destinationStationLabelFont, isFinalized ? "#C7C7C7" : "#000000");
    }

    private Font getViaStationLabelFont(final boolean isFinalized) {
        final Font viaStationLabelFont = walletScreenConfiguration.getViaStationLabelFont();
        return getLabelFont(viaStationLabelFont, isFinalized ? "#C7C7C7" : "#000000");
    }

    private Font getValidityLabelFont(final boolean isFinalized) {
        final Font validityLabelFont = walletScreenConfiguration.getValidityLabelFont();
        // For finalized tickets the validity label gets its own colour, which differs from the
        // finalized colour of the other labels.
        return getLabelFont(validityLabelFont, isFinalized ? "#DE2A42" : "#000000");
    }

    /**
     * Builds a new Font instead of changing the configured one. It copies size, style and typeface
     * and sets only the colour, so the configuration's fonts are never changed by binding.
     */
    private Font getLabelFont(
            final Font font,
            final String color) {
        return new Font.Builder()
                .setColor(color)
                .setSizeSp(font.getSizeSp())
                .setStyle(font.getStyle())
                .setTypeface(font.getTypeface())
                .build();
    }

    /**
     * A non-null usage-period expiry takes precedence over the validity period's end. Either value
     * is passed to Date as milliseconds since the epoch; the validity period is read only when the
     * expiry is null.
     */
    private String getValidToFormattedDateTime(final Ticket ticket) {
        final Date validTo;
        if (ticket.getUsagePeriodExpiry() != null) {
            validTo = new Date(ticket.getUsagePeriodExpiry());
        } else {
            validTo = new Date(ticket.getValidityPeriod().getValidToTimestamp());
        }
        return dateFormat.format(validTo);
    }

    private String getFinalizationFormattedDateTime(final Ticket ticket) {
        // Called only for finalized states; the finalization timestamp is passed to Date as
        // milliseconds since the epoch.
        final Date validTo = new Date(ticket.getFinalizationTimestamp());
        return dateFormat.format(validTo);
    }

    /**
     * Interface that allows the user of this class to listen for events on a wallet list item.
     */
    public interface WalletListItemClickListener {

        /**
         * Receives the adapter position of the tapped row, which getItem turns into the matching
         * Ticket.
         */
        void onWalletListItemClick(int position);
    }

    /**
     * Creates {@link WalletListAdapter} instances with the given configuration.
     */
    public static class Factory {

        /**
         * Held so that every adapter this factory creates shares the same configuration and
         * helper.
         */
        private final WalletScreenConfiguration walletScreenConfiguration;
        private final UiConfigurationHelper uiConfigurationHelper;

        public Factory(
                final WalletScreenConfiguration walletScreenConfiguration,
                final UiConfigurationHelper uiConfigurationHelper) {
            this.walletScreenConfiguration = walletScreenConfiguration;
            this.uiConfigurationHelper = uiConfigurationHelper;
        }

        /**
         * Each call returns a new adapter with an empty ticket list; nothing shows until setItems
         * is called.
         */
        public WalletListAdapter create(final WalletListItemClickListener walletListItemClickListener) {
            return new WalletListAdapter(walletScreenConfiguration, uiConfigurationHelper, walletListItemClickListener);
        }
    }

    /**
     * The {@link RecyclerView.ViewHolder} that represents a ticket in the wallet list.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final WalletListItemClickListener walletListItemClickListener;
        private final TextView fareType;
        private final TextView name;
        private final TextView origin;
        private final TextView destination;
        private final TextView validity;
        private final View topBar;
        private final View rootView;
        private final View separator;
        private final View routeContainer;
        private final TextView via;
        private final TextView status;
        private final ImageView fromToImageView;

        /**
         * Looks up each child view once per holder so that binding does not repeat findViewById.
         * rootView is the inflated row itself.
         */
        ViewHolder(
                final View view,
                final WalletListItemClickListener walletListItemClickListener) {
            super(view);
            this.walletListItemClickListener = walletListItemClickListener;

            rootView = view;
            topBar = view.findViewById(R.id.wallet_item_top_bar);
            fareType = (TextView) view.findViewById(R.id.wallet_item_fare_type);
            status = (TextView) view.findViewById(R.id.wallet_item_status);
            name = (TextView) view.findViewById(R.id.wallet_item_name);
            separator = view.findViewById(R.id.wallet_item_separator);
            routeContainer = view.findViewById(R.id.wallet_item_route_container);
            origin = (TextView) view.findViewById(R.id.wallet_item_origin);
            fromToImageView = (ImageView) view.findViewById(R.id.wallet_item_from_to_image_view);
            destination = (TextView) view.findViewById(R.id.wallet_item_destination);
            via = (TextView) view.findViewById(R.id.wallet_item_via);
            validity = (TextView) view.findViewById(R.id.wallet_item_validity);

            // The whole row is the click target, and the holder acts as its own listener.
            rootView.setOnClickListener(this);
        }

        public Context getContext() {
            return rootView.getContext();
        }

        @Override
        public void onClick(final View view) {
            // Asks for the current adapter position, which can differ from the position the row
            // was bound at if the data has changed since.
            final int position = getAdapterPosition();
            // -1: the holder has no adapter position
            if (position == -1) {
                return;
            }
            walletListItemClickListener.onWalletListItemClick(position);
        }

    }
}
