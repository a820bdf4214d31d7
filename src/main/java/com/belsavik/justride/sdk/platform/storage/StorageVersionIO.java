package com.belsavik.justride.sdk.platform.storage;

/**
 * The version the SDK's stored files are at, which each storage migration reads and raises once done.
 */
public interface StorageVersionIO {

    boolean isVersionNumberEqualOrAbove(int versionNumber);

    void setVersionNumber(int versionNumber) throws FileStorageException;
}
