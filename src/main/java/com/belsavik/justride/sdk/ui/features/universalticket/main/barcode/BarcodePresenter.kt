/*
 * Exposes the ticket's barcode generator, its validation-selection flag and an optional highlight
 * colour. Each value is read from the display bundle on every access, so the presenter holds no
 * state of its own.
 */
package com.belsavik.justride.sdk.ui.features.universalticket.main.barcode

import com.belsavik.justride.sdk.internal.models.ticket.TicketDisplayBundle
import com.belsavik.justride.sdk.jobs.barcode.BarcodeGenerator

internal class BarcodePresenter(private val ticketDisplayBundle: TicketDisplayBundle) {

    internal val barcodeGenerator: BarcodeGenerator
        get() = ticketDisplayBundle.barcodeGenerator

    internal val selectedForValidation: Boolean
        get() = ticketDisplayBundle.ticketDetails.isSelectedForValidation

    internal val selectedForValidationColour: Int?
        get() = ticketDisplayBundle.universalTicketBrandConfiguration.selectedForValidationColour

}
