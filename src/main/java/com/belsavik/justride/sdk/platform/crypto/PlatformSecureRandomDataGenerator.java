package com.belsavik.justride.sdk.platform.crypto;

/**
 * The platform's source of secure random data.
 */
public interface PlatformSecureRandomDataGenerator {
}
