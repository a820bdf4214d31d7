package com.belsavik.justride.sdk.platform.storage;

/**
 * File storage whose contents are kept as given.
 */
public interface PlatformPlainFileStorage extends PlatformFileStorage {
}
