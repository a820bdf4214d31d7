/*
 * Builds a ServiceLocator holding two modules: first a ConfigModule created from the given
 * SdkConfiguration, then a HelperModule.
 */
package com.belsavik.justride.sdk.service_locator;

import com.belsavik.justride.sdk.helpers.HelperModule;
import com.belsavik.justride.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.justride.sdk.jobs.config.ConfigModule;
import com.belsavik.justride.sdk.service_locator.module.Module;

import java.util.LinkedList;
import java.util.List;

/**
 * Container for services needed before shared code services are loaded.
 */
public final class SharedCodePreliminaryServices extends ServiceLocator {

    public SharedCodePreliminaryServices(final SdkConfiguration sdkConfiguration) {
        // The module list comes from a static method because Java requires the superclass
        // constructor call to be the first statement, before any instance code runs.
        super(getModules(sdkConfiguration));
    }

    private static List<Module> getModules(final SdkConfiguration sdkConfiguration) {
        final List<Module> modules = new LinkedList<>();
        modules.add(new ConfigModule(sdkConfiguration));
        modules.add(new HelperModule());
        return modules;
    }
}
