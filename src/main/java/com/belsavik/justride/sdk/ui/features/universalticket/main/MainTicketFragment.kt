package com.belsavik.justride.sdk.ui.features.universalticket.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belsavik.justride.sdk.databinding.FragmentUniversalTicketMainBinding
import com.belsavik.justride.sdk.internal.models.ticket.TicketDisplayBundle
import com.belsavik.justride.sdk.ui.features.universalticket.TicketPartFragment
import com.belsavik.justride.sdk.ui.features.universalticket.details.TicketDetailsFragment

/**
 * The universal ticket's main screen (its layout fragment_universal_ticket_main): the ticket's
 * product name, from the ticket's display bundle as it arrives. Its details button opens the
 * ticket's details in its place (their back button returns here).
 */
class MainTicketFragment : TicketPartFragment() {

    private var binding: FragmentUniversalTicketMainBinding? = null

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): View =
        FragmentUniversalTicketMainBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.detailsButton?.setOnClickListener {
            parentFragmentManager.beginTransaction().replace(id, TicketDetailsFragment()).addToBackStack(null).commit()
        }
    }

    override fun show(ticketDisplayBundle: TicketDisplayBundle) {
        binding?.productNameTextView?.text = ticketDisplayBundle.ticketDetails?.productDisplayName
    }

    companion object {
        /** Observer of the ticket's display bundle. */
        @JvmStatic
        fun onTicketDisplayBundleChanged(fragment: MainTicketFragment, bundle: TicketDisplayBundle) {
            fragment.setTicketDisplayBundle(bundle)
        }

        /** Shows the bundle the fragment keeps again (posted to run once its view is made). */
        @JvmStatic
        fun showTicketDisplayBundleAgain(fragment: MainTicketFragment) {
            fragment.setTicketDisplayBundle(fragment.ticketDisplayBundle)
        }
    }
}
