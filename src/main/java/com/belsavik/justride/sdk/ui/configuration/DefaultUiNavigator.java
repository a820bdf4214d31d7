/*
 * Implements each UiNavigator destination by calling the static startActivity of the matching SDK
 * Activity. The stored AndroidJustRideSdk is always passed first and the caller's Context second,
 * followed by that destination's own arguments unchanged.
 */
package com.belsavik.justride.sdk.ui.configuration;

import android.content.Context;

import com.belsavik.justride.sdk.AndroidJustRideSdk;
import com.belsavik.justride.sdk.ui.base.UiNavigator;
import com.belsavik.justride.sdk.ui.features.ticket.TicketActivity;
import com.belsavik.justride.sdk.ui.features.ticket.multi_rider.MultiRiderActivity;
import com.belsavik.justride.sdk.ui.features.ticket_info.TicketInfoActivity;
import com.belsavik.justride.sdk.ui.features.wallet.WalletActivity;

import java.util.ArrayList;

/**
 * The default UI navigator for navigating between JustRide Activities.
 */
public class DefaultUiNavigator implements UiNavigator {

    private final AndroidJustRideSdk justrideSDK;

    /**
     * Package-private, so code outside this configuration package can only obtain an instance
     * through something inside the package.
     */
    DefaultUiNavigator(final AndroidJustRideSdk justrideSDK) {
        this.justrideSDK = justrideSDK;
    }

    @Override
    public void navigateToWallet(Context context) {
        // No checks are made on the Context; whatever the caller gives is passed straight through.
        WalletActivity.startActivity(justrideSDK, context);
    }

    @Override
    public void navigateToTicket(Context context, String ticketId) {
        TicketActivity.startActivity(justrideSDK, context, ticketId);
    }

    @Override
    public void navigateToMultiRider(
        Context context,
        String ticketId,
        String currentRiderId,
        boolean isPreselectedMode,
        ArrayList<String> selectedRiderIds,
        ArrayList<String> selectableRiderIds
    ) {
        // The six interface arguments follow the SDK in declaration order, so reordering
        // parameters in either signature must be matched here.
        MultiRiderActivity.startActivity(
            justrideSDK,
            context,
            ticketId,
            currentRiderId,
            isPreselectedMode,
            selectedRiderIds,
            selectableRiderIds
        );
    }

    @Override
    public void navigateToTicketInfo(Context context, String ticketId) {
        TicketInfoActivity.startActivity(justrideSDK, context, ticketId);
    }

}
