package com.belsavik.justride.sdk.platform.storage;

import com.belsavik.justride.sdk.helpers.ExceptionToErrorConverter;

/**
 * Android zip utilities; failures are reported through the error converter.
 */
public class AndroidZipUtils implements PlatformZipUtils {

    private final ExceptionToErrorConverter exceptionToErrorConverter;

    public AndroidZipUtils(final ExceptionToErrorConverter exceptionToErrorConverter) {
        this.exceptionToErrorConverter = exceptionToErrorConverter;
    }
}
