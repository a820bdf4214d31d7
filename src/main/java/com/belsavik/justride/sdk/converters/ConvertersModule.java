package com.belsavik.justride.sdk.converters;

import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the JSON converter and the registry of model converters it reads and writes with.
 */
public class ConvertersModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        final JsonConverterUtils jsonConverterUtils = new JsonConverterUtils();
        serviceLocator.addService(jsonConverterUtils, JsonConverterUtils.class);
        serviceLocator.addService(new JsonConverter(jsonConverterUtils), JsonConverter.class);
    }
}
