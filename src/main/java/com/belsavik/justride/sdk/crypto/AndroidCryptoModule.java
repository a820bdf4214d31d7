package com.belsavik.justride.sdk.crypto;

import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the AES encryptor, decryptor and key generator factories and the init vector generator.
 */
public class AndroidCryptoModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        serviceLocator.addService(new AESBytesEncryptor.Factory(), AESBytesEncryptor.Factory.class);
        serviceLocator.addService(new AESBytesDecryptor.Factory(), AESBytesDecryptor.Factory.class);
        serviceLocator.addService(new AESKeyGenerator.Factory(), AESKeyGenerator.Factory.class);
        serviceLocator.addService(new InitVectorGenerator(), InitVectorGenerator.class);
    }
}
