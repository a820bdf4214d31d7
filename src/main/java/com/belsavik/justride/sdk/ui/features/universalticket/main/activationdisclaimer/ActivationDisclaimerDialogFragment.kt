package com.belsavik.justride.sdk.ui.features.universalticket.main.activationdisclaimer

import androidx.fragment.app.DialogFragment
import com.belsavik.justride.sdk.internal.models.ticket.TicketDisplayBundle

/**
 * The disclaimer shown before a ticket is activated. It keeps the ticket's display bundle as the
 * ticket screen hands it over.
 */
class ActivationDisclaimerDialogFragment : DialogFragment() {

    var ticketDisplayBundle: TicketDisplayBundle? = null
        private set

    companion object {
        /** Observer of the ticket screen's display bundle. */
        @JvmStatic
        fun onTicketDisplayBundleChanged(fragment: ActivationDisclaimerDialogFragment?, bundle: TicketDisplayBundle?) {
            fragment?.ticketDisplayBundle = bundle
        }
    }
}
