package com.belsavik.justride.sdk.jobs.info_logging;

import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the info logger; it records only when info logging is enabled.
 */
public class InfoLoggingModule implements Module {

    private final boolean isInfoLoggingEnabled;

    public InfoLoggingModule(final boolean isInfoLoggingEnabled) {
        this.isInfoLoggingEnabled = isInfoLoggingEnabled;
    }

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        serviceLocator.addService(new InfoLogger(isInfoLoggingEnabled));
    }
}
