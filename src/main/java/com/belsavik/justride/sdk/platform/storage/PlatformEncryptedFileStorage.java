package com.belsavik.justride.sdk.platform.storage;

/**
 * File storage whose contents are kept encrypted on disk and read back decrypted.
 */
public interface PlatformEncryptedFileStorage extends PlatformFileStorage {
}
