package com.belsavik.justride.sdk.jobs.barcode;

import com.belsavik.justride.sdk.error.ticket.TicketValidationError;
import com.belsavik.justride.sdk.models.ticket.Barcode;

/**
 * The outcome of generating a barcode: the barcode, or the error that prevented it.
 */
public class BarcodeGenerationResult {

    private final Barcode barcode;
    private final TicketValidationError error;

    public BarcodeGenerationResult(final Barcode barcode, final TicketValidationError error) {
        this.barcode = barcode;
        this.error = error;
    }

    public Barcode getBarcode() {
        return barcode;
    }

    public TicketValidationError getError() {
        return error;
    }

    public boolean hasFailed() {
        return error != null;
    }
}
