package com.belsavik.justride.sdk.internal.models.ticket;

import java.util.List;

/**
 * A ticket as the server sends it, as far as the barcode jobs read it: its payloads, one of which
 * may be marked primary.
 */
public class Ticket {

    private List<TypedPayload> payloads;

    public List<TypedPayload> getPayloads() {
        return payloads;
    }
}
