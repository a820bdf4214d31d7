/*
 * Builds the main ServiceLocator by handing its superclass one list of modules. The caller's
 * platform module comes first. A fixed run of converter, storage, authentication, info, network,
 * broker client, state and comparator modules follows, and whatever JobModules returns for the
 * configuration comes last. Only NetworkJobsModule, BrokerNetworkJobsModule and JobModules receive
 * the SdkConfiguration; every other fixed module is built with no arguments.
 */
package com.belsavik.justride.sdk.service_locator;

import com.belsavik.justride.sdk.api.broker.BrokerClientsModule;
import com.belsavik.justride.sdk.converters.ConvertersModule;
import com.belsavik.justride.sdk.helpers.comparators.ComparatorsModule;
import com.belsavik.justride.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.justride.sdk.jobs.JobModules;
import com.belsavik.justride.sdk.jobs.authentication.AuthenticationTokenJobsModule;
import com.belsavik.justride.sdk.jobs.authentication.DeviceAuthenticationJobsModule;
import com.belsavik.justride.sdk.jobs.info.InfoModule;
import com.belsavik.justride.sdk.jobs.network.NetworkJobsModule;
import com.belsavik.justride.sdk.jobs.network.broker.BrokerNetworkJobsModule;
import com.belsavik.justride.sdk.jobs.storage.StorageJobsModule;
import com.belsavik.justride.sdk.service_locator.module.Module;
import com.belsavik.justride.sdk.state.StateModule;

import java.util.LinkedList;
import java.util.List;

public final class SharedCodeServiceLocator extends ServiceLocator {

    /**
     * Takes in modules to support platform specific requirements
     */
    public SharedCodeServiceLocator(
            final SdkConfiguration sdkConfiguration,
            final Module platformModule) {
        // getModules is static so the list can be built before the superclass constructor runs,
        // which Java requires to be the first statement.
        super(getModules(sdkConfiguration, platformModule));
    }

    /**
     *  Return the modules required for the ServiceLocator to run
     */
    private static List<Module> getModules(
            final SdkConfiguration sdkConfiguration,
            final Module platformModule) {
        // The list keeps insertion order, so the platform module is element zero and the
        // JobModules entries are appended after all the fixed modules; that is the order handed to
        // the superclass.
        final List<Module> modules = new LinkedList<>();

        // The platform module supports different functionality based on the platform
        modules.add(platformModule);

        // General modules
        modules.add(new ConvertersModule());

        // Generic Jobs modules
        modules.add(new StorageJobsModule());
        modules.add(new DeviceAuthenticationJobsModule());
        modules.add(new AuthenticationTokenJobsModule());
        modules.add(new InfoModule());
        modules.add(new NetworkJobsModule(sdkConfiguration));
        modules.add(new BrokerNetworkJobsModule(sdkConfiguration));

        // Modules for API clients that call our Broker
        modules.add(new BrokerClientsModule());

        // State
        modules.add(new StateModule());

        // Helpers
        modules.add(new ComparatorsModule());

        // Remaining job modules
        modules.addAll(JobModules.getModules(sdkConfiguration));

        return modules;
    }
}
