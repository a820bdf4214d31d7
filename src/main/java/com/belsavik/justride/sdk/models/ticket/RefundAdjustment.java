package com.belsavik.justride.sdk.models.ticket;

/**
 * One adjustment of a refund (a fee or a deduction), as RefundDetails and RefundGroup list them. No built code reads
 * its parts, so it carries none.
 */
public class RefundAdjustment {
}
