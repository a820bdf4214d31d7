package com.belsavik.justride.sdk.internal.models.ticket;

/**
 * How a ticket screen marks a ticket selected for validation. TicketDisplayConfiguration holds one
 * and the barcode presenter hands it on; no user reads anything of it yet.
 */
public class SelectedForValidationConfiguration {
}
