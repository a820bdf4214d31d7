package com.belsavik.justride.sdk.platform.crypto;

import com.belsavik.justride.sdk.platform.storage.Result;

/**
 * Makes random UUIDs as text, for request references and local ids.
 */
public interface PlatformUUIDGenerator {

    String generateUUID();

    String randomUUID();

    Result<String> createType5UUID(String namespace, String name);
}
