package com.belsavik.justride.sdk.platform.crypto;

/**
 * Makes random UUIDs as text, for request references and local ids.
 */
public interface PlatformUUIDGenerator {

    String generateUUID();

    String randomUUID();
}
