package com.belsavik.justride.sdk.internal.models.ticket

import com.belsavik.justride.sdk.jobs.barcode.BarcodeInternalGenerator
import com.belsavik.justride.sdk.jobs.ticket.state.SelectedForValidationPredicate
import com.belsavik.justride.sdk.models.ticket.TicketDetails

/**
 * What a ticket screen shows of one ticket, handed to its fragments through live data: the brand's
 * name and the ticket's details (none in the bundle the SDK registers for all its tickets), and for
 * its barcode part the ticket's barcode generator, the brand's display configuration and the
 * selected-for-validation predicate (the barcode presenter is made only when a generator is there).
 */
data class TicketDisplayBundle @JvmOverloads constructor(
    val brandName: String?,
    val ticketDetails: TicketDetails? = null,
    val barcodeGenerator: BarcodeInternalGenerator? = null,
    val ticketDisplayConfiguration: TicketDisplayConfiguration? = null,
    val selectedForValidationPredicate: SelectedForValidationPredicate? = null
)
