package com.belsavik.justride.sdk.models.storedvalue;

/**
 * The server's answer to a top-up paid with 3DS.
 */
public class TopUp3DSResponse {
}
