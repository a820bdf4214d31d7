package com.belsavik.justride.sdk.jobs.info;

import com.belsavik.justride.sdk.jobs.info.get.GetLocalEnvironmentInfoUseCase;
import com.belsavik.justride.sdk.platform.info.PlatformInfo;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the use case that describes the device and app environment, built from the
 * platform's info.
 */
public class InfoModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        serviceLocator.addService(new GetLocalEnvironmentInfoUseCase(serviceLocator.get(PlatformInfo.class)));
    }
}
