package com.belsavik.justride.sdk.crypto;

import com.belsavik.justride.sdk.platform.storage.BrandedFileStorage;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the AES encryptor, decryptor and key generator factories, the init vector generator,
 * the master key kept in the key store and the secret keys kept in the keys folder under it.
 */
public class AndroidCryptoModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        serviceLocator.addService(new AESBytesEncryptor.Factory(), AESBytesEncryptor.Factory.class);
        serviceLocator.addService(new AESBytesDecryptor.Factory(), AESBytesDecryptor.Factory.class);
        serviceLocator.addService(new AESKeyGenerator.Factory(), AESKeyGenerator.Factory.class);
        serviceLocator.addService(new InitVectorGenerator(), InitVectorGenerator.class);
        final MasterKeyProvider masterKeyProvider = new MasterKeyProvider(
                serviceLocator.get(KeyStoreProvider.class), serviceLocator.get(AESKeyGenerator.Factory.class));
        serviceLocator.addService(masterKeyProvider, MasterKeyProvider.class);
        serviceLocator.addService(new SecretKeyProvider(
                serviceLocator.get(BrandedFileStorage.class),
                masterKeyProvider,
                serviceLocator.get(AESKeyGenerator.Factory.class),
                serviceLocator.get(AESBytesDecryptor.Factory.class),
                serviceLocator.get(AESBytesEncryptor.Factory.class),
                serviceLocator.get(InitVectorGenerator.class)), SecretKeyProvider.class);
    }
}
