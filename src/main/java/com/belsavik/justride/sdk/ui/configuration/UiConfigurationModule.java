package com.belsavik.justride.sdk.ui.configuration;

import android.app.Application;

import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the helper that converts the SDK screens' dimensions with the application's display
 * metrics, and the helper that styles the screens' views (its drawables sized with the same metrics).
 */
public class UiConfigurationModule implements Module {

    private final Application application;

    public UiConfigurationModule(final Application application) {
        this.application = application;
    }

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        serviceLocator.addService(new DimensionsHelper(application.getResources().getDisplayMetrics()),
                DimensionsHelper.class);
        serviceLocator.addService(new UiConfigurationHelper(new DrawableFactory(application.getResources().getDisplayMetrics()),
                new DrawableHelper()));
    }
}
