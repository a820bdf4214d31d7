package com.belsavik.justride.sdk.models.storedvalue;

/**
 * The 3DS challenge the server asks for when the autoload's payment card is set.
 */
public class Challenge3DSResponse {
}
