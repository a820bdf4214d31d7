package com.belsavik.justride.sdk.models.ticket;

/**
 * One of a ticket's barcodes as TicketToTicketDetailsConverter lists it from the ticket's typed
 * payloads (primary first): its name, symbology and whether it is dynamic.
 */
public class BarcodeSummary {

    private final String name;
    private final String symbology;
    private final boolean dynamic;

    public BarcodeSummary(final String name, final String symbology, final boolean dynamic) {
        this.name = name;
        this.symbology = symbology;
        this.dynamic = dynamic;
    }

    /** The payload's name, which the barcode generator takes to draw it; may be null. */
    public String getName() {
        return name;
    }
}
