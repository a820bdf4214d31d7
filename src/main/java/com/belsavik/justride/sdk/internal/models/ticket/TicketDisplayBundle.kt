package com.belsavik.justride.sdk.internal.models.ticket

import com.belsavik.justride.sdk.models.ticket.TicketDetails

/**
 * What a ticket screen shows of one ticket, handed to its fragments through live data: the brand's
 * name and the ticket's details (none in the bundle the SDK registers for all its tickets).
 */
data class TicketDisplayBundle @JvmOverloads constructor(
    val brandName: String?,
    val ticketDetails: TicketDetails? = null
)
