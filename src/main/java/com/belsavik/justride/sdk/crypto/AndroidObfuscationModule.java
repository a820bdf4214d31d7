package com.belsavik.justride.sdk.crypto;

import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the SHA-256 digester factory that string obfuscation hashes with.
 */
public class AndroidObfuscationModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        serviceLocator.addService(new DataDigesterSHA256.Factory(), DataDigesterSHA256.Factory.class);
    }
}
