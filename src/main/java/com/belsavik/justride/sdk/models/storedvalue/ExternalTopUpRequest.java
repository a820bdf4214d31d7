package com.belsavik.justride.sdk.models.storedvalue;

/**
 * A top-up request the server made for paying outside the app.
 */
public class ExternalTopUpRequest {
}
