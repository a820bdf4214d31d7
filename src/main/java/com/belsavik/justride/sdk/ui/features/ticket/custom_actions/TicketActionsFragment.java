package com.belsavik.justride.sdk.ui.features.ticket.custom_actions;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.belsavik.justride.sdk.AndroidJustRideSdk;
import com.belsavik.justride.sdk.ui.configuration.screens.ticket.UniversalTicketAction;

import java.util.List;

/**
 * The dialog listing the custom actions of one ticket of the ticket screen. A tapped action is
 * given the ticket's id and the dialog closes.
 */
public class TicketActionsFragment extends DialogFragment {

    private static final String KEY_SDK_IDENTIFIER = "KEY_SDK_IDENTIFIER";
    private static final String KEY_TICKET_ID = "KEY_TICKET_ID";

    public static TicketActionsFragment create(final AndroidJustRideSdk sdk, final String ticketId) {
        final Bundle arguments = new Bundle();
        arguments.putString(KEY_SDK_IDENTIFIER, sdk.getIdentifier());
        arguments.putString(KEY_TICKET_ID, ticketId);
        final TicketActionsFragment fragment = new TicketActionsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /** Click on the row at position of the listed actions. */
    public static void onActionClick(final TicketActionsFragment fragment, final List actions, final int position) {
        final UniversalTicketAction action = (UniversalTicketAction) actions.get(position);
        if (action.getOnTicketActionClickListener() != null) {
            action.getOnTicketActionClickListener().onClick(fragment.requireArguments().getString(KEY_TICKET_ID));
        }
        fragment.dismissAllowingStateLoss();
    }
}
