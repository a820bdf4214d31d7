package com.belsavik.justride.sdk.crypto;

/**
 * Holder of the AES key that the encrypted memory storage is built with.
 */
public class KeyStorageAES {
}
