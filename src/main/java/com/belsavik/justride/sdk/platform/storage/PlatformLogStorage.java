package com.belsavik.justride.sdk.platform.storage;

/**
 * Platform-side store of the logs sent to Kibana, one for error logs and one for info logs.
 */
public interface PlatformLogStorage {
}
