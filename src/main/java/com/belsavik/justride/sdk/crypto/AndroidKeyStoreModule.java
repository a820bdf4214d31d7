package com.belsavik.justride.sdk.crypto;

import com.belsavik.justride.sdk.jobs.config.PrependBrandFunction;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the holder of the AES key the encrypted memory storage is built with, and the
 * provider of the brand's Android key store.
 */
public class AndroidKeyStoreModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        serviceLocator.addService(new KeyStorageAES(), KeyStorageAES.class);
        serviceLocator.addService(new KeyStoreProvider(serviceLocator.get(PrependBrandFunction.class)), KeyStoreProvider.class);
    }
}
