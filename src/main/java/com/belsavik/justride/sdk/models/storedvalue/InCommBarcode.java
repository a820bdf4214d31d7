package com.belsavik.justride.sdk.models.storedvalue;

/**
 * The InComm barcode of an external top-up request, paid in cash at a retailer.
 */
public class InCommBarcode {
}
