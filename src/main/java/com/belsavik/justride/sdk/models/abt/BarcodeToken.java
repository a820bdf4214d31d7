package com.belsavik.justride.sdk.models.abt;

/**
 * The account's barcode token: what the gate reads in place of a ticket once the account has one.
 */
public final class BarcodeToken {
}
