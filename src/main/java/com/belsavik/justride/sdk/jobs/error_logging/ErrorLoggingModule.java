/*
 * Builds the properties every error record carries, with the configured brand id under "brand" and
 * the environment under "environment". It registers a DefaultErrorLogger with these properties
 * under the ErrorLogger interface, so callers look the logger up by the interface and not by the
 * class. The logger still needs its setUp call before it records anything.
 */
package com.belsavik.justride.sdk.jobs.error_logging;

import com.belsavik.justride.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Registers the error logger, which tags each error with the configured brand and environment; it
 * records only when error logging is enabled.
 */
public class ErrorLoggingModule implements Module {

    private final SdkConfiguration sdkConfiguration;
    private final boolean isErrorLoggingEnabled;

    public ErrorLoggingModule(final SdkConfiguration sdkConfiguration, final boolean isErrorLoggingEnabled) {
        this.sdkConfiguration = sdkConfiguration;
        this.isErrorLoggingEnabled = isErrorLoggingEnabled;
    }

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        // A LinkedHashMap keeps brand ahead of environment in every record's properties.
        final Map<String, String> properties = new LinkedHashMap<>();
        properties.put("brand", sdkConfiguration.getBrandId());
        properties.put("environment", sdkConfiguration.getEnvironment());
        serviceLocator.addService(new DefaultErrorLogger(isErrorLoggingEnabled, properties), ErrorLogger.class);
    }
}
