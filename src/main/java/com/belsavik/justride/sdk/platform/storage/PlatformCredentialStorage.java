package com.belsavik.justride.sdk.platform.storage;

/**
 * Secret values stored under a key.
 */
public interface PlatformCredentialStorage {

    Result<String> getValueForKey(String key);
}
