package com.belsavik.justride.sdk.ui.features.universalticket.main

import androidx.fragment.app.Fragment
import com.belsavik.justride.sdk.internal.models.ticket.TicketDisplayBundle

/** The universal ticket's main screen; it keeps the ticket's display bundle as it arrives. */
class MainTicketFragment : Fragment() {

    var ticketDisplayBundle: TicketDisplayBundle? = null
        private set

    companion object {
        /** Observer of the ticket's display bundle. */
        @JvmStatic
        fun w(fragment: MainTicketFragment, bundle: TicketDisplayBundle) {
            fragment.ticketDisplayBundle = bundle
        }
    }
}
