package com.belsavik.justride.sdk.jobs.authentication;

import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * The device authentication module. Its job executor (DeviceAuthenticationJobExecutor) runs a
 * DeviceAuthenticationJob, which is not in this tree, so it registers nothing yet.
 */
public class DeviceAuthenticationJobsModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        // Nothing to register: the device authentication job is not in the tree.
    }
}
