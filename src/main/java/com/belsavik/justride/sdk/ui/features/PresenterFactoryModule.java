package com.belsavik.justride.sdk.ui.features;

import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;
import com.belsavik.justride.sdk.ui.configuration.UiConfiguration;

/**
 * Registers the UI configuration the SDK screens' presenters are built with.
 */
public class PresenterFactoryModule implements Module {

    private final UiConfiguration uiConfiguration;

    public PresenterFactoryModule(final UiConfiguration uiConfiguration) {
        this.uiConfiguration = uiConfiguration;
    }

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        serviceLocator.addService(uiConfiguration, UiConfiguration.class);
    }
}
