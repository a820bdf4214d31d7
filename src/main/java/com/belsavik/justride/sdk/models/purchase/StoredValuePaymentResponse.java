package com.belsavik.justride.sdk.models.purchase;

/**
 * The server's answer to paying a finalised order from stored value.
 */
public class StoredValuePaymentResponse {
}
