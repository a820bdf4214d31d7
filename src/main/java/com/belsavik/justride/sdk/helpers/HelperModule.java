/*
 * Registers one instance of each shared helper with the service locator, keyed by the type that
 * other code looks it up by.
 */
package com.belsavik.justride.sdk.helpers;

import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the shared helpers: the exception converter and the Base26 coders.
 */
public class HelperModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        serviceLocator.addService(new ExceptionToErrorConverter(), ExceptionToErrorConverter.class);
        // The coders come from Base26's factory methods and are keyed by the Base26.Encoder and
        // Base26.Decoder types, so lookups must use those types.
        serviceLocator.addService(Base26.getEncoder(), Base26.Encoder.class);
        serviceLocator.addService(Base26.getDecoder(), Base26.Decoder.class);
    }
}
