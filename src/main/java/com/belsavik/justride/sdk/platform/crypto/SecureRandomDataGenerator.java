package com.belsavik.justride.sdk.platform.crypto;

/**
 * The Android source of secure random data.
 */
public class SecureRandomDataGenerator implements PlatformSecureRandomDataGenerator {
}
