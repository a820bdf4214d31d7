package com.belsavik.justride.sdk.ui.base;

import android.content.Context;

import java.util.ArrayList;

/**
 * Decides where the user is taken from the different SDK screens. The default
 * {@code UiNavigator} opens the SDK's own {@code Activity}s.
 */
public interface UiNavigator {

    /**
     * Navigate to any screen that shows the wallet.
     *
     * @param context provided to know where the navigation occurred from.
     */
    void navigateToWallet(Context context);

    /**
     * Navigate to ticket details screen for a given ticket.
     *
     * @param context  provided to know where the navigation occurred from.
     * @param ticketId the ID of the ticket to navigate to details for.
     */
    void navigateToTicket(Context context, String ticketId);

    /**
     * Navigate to multi rider selection screen.
     *
     * @param context             the context navigating from.
     * @param ticketId            the ID of the ticket navigating from.
     * @param currentRiderId      the ID of the rider who launched multi rider selection.
     * @param isPreselectedMode   whether the riders were selected beforehand.
     * @param selectedRiderIds    the IDs of all the riders currently selected.
     * @param selectableRiderIds  the IDs of riders who are able to be selected by the user.
     */
    void navigateToMultiRider(
        Context context,
        String ticketId,
        String currentRiderId,
        boolean isPreselectedMode,
        ArrayList<String> selectedRiderIds,
        ArrayList<String> selectableRiderIds);

    /**
     * Navigate to the ticket info screen.
     *
     * @param context  provided to know where the navigation occurred from.
     * @param ticketId the ID for whichever ticket we want to have displayed in the info screen.
     */
    void navigateToTicketInfo(Context context, String ticketId);

}
