package com.belsavik.justride.sdk.platform.storage;

/**
 * The platform's zip utilities, as registered for the SDK's services.
 */
public interface PlatformZipUtils {
}
