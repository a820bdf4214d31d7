package com.belsavik.justride.sdk.platform.log;

/**
 * The platform's log, as registered for the SDK's services.
 */
public interface PlatformLog {
}
