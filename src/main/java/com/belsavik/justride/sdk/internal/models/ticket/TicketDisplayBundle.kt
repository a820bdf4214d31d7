package com.belsavik.justride.sdk.internal.models.ticket

/** What a ticket screen shows of one ticket, handed to its fragments through live data. */
data class TicketDisplayBundle(
    val brandName: String?
)
