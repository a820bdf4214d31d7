package com.belsavik.justride.sdk.models.storedvalue;

/**
 * The account's autoload: the stored value topped up when the balance falls low.
 */
public class Autoload {
}
