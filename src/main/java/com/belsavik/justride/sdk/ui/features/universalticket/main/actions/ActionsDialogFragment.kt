package com.belsavik.justride.sdk.ui.features.universalticket.main.actions

import android.view.View
import androidx.fragment.app.DialogFragment
import com.belsavik.justride.sdk.internal.models.ticket.TicketDisplayBundle
import com.belsavik.justride.sdk.models.wallet.TicketSummary
import com.belsavik.justride.sdk.ui.configuration.screens.ticket.UniversalTicketAction

/**
 * The dialog listing a ticket's actions. It keeps the ticket's display bundle as the ticket screen
 * hands it over; a tapped action is given the ticket's id and the dialog closes.
 */
class ActionsDialogFragment : DialogFragment() {

    var ticketDisplayBundle: TicketDisplayBundle? = null
        private set

    companion object {
        /** Observer of the ticket screen's display bundle. */
        @JvmStatic
        fun onTicketDisplayBundleChanged(fragment: ActionsDialogFragment?, bundle: TicketDisplayBundle?) {
            fragment?.ticketDisplayBundle = bundle
        }

        /** Click on one action's row. */
        @JvmStatic
        fun onActionClick(fragment: ActionsDialogFragment, action: UniversalTicketAction, ticket: TicketSummary, view: View) {
            action.onTicketActionClickListener?.onClick(ticket.ticketId)
            fragment.dismissAllowingStateLoss()
        }
    }
}
