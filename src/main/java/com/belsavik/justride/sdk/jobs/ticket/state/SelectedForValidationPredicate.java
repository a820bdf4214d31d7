package com.belsavik.justride.sdk.jobs.ticket.state;

/**
 * Tells whether a ticket is the one selected for validation. The ticket display bundle carries one
 * for the barcode presenter, which keeps it; no user asks it anything yet.
 */
public class SelectedForValidationPredicate {
}
