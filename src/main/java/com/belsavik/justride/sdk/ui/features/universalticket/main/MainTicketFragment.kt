package com.belsavik.justride.sdk.ui.features.universalticket.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belsavik.justride.sdk.databinding.FragmentUniversalTicketMainBinding
import com.belsavik.justride.sdk.internal.models.ticket.TicketDisplayBundle
import com.belsavik.justride.sdk.ui.features.universalticket.TicketPartFragment

/**
 * The universal ticket's main screen (its layout fragment_universal_ticket_main): the ticket's
 * product name, from the ticket's display bundle as it arrives.
 */
class MainTicketFragment : TicketPartFragment() {

    private var binding: FragmentUniversalTicketMainBinding? = null

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): View =
        FragmentUniversalTicketMainBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun show(ticketDisplayBundle: TicketDisplayBundle) {
        binding?.productNameTextView?.text = ticketDisplayBundle.ticketDetails?.productDisplayName
    }

    companion object {
        /** Observer of the ticket's display bundle. */
        @JvmStatic
        fun w(fragment: MainTicketFragment, bundle: TicketDisplayBundle) {
            fragment.setTicketDisplayBundle(bundle)
        }
    }
}
