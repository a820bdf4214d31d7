/*
 * Returns the AES key stored under a fixed alias in the key store that KeyStoreProvider gives.
 * When that entry is missing or is not a secret key, it generates a new key, stores it under the
 * alias and returns it, so later calls read the same key.
 */
package com.belsavik.justride.sdk.crypto;

import java.security.Key;

import javax.crypto.SecretKey;

/**
 * Gives the brand's master AES key, kept in the Android key store. The first call generates it and
 * stores it there.
 */
public class MasterKeyProvider {

    private static final String MASTER_KEY_ALIAS = "master_key";

    private final KeyStoreProvider keyStoreProvider;
    private final AESKeyGenerator.Factory aesKeyGeneratorFactory;

    public MasterKeyProvider(
            final KeyStoreProvider keyStoreProvider,
            final AESKeyGenerator.Factory aesKeyGeneratorFactory
    ) {
        this.keyStoreProvider = keyStoreProvider;
        this.aesKeyGeneratorFactory = aesKeyGeneratorFactory;
    }

    /**
     * Synchronized so two first calls on this instance cannot each generate and store a different
     * key.
     */
    public synchronized SecretKey provide() throws CryptoException {
        try {
            final KeyStoreProxy keyStore = keyStoreProvider.provide();
            final Key key = keyStore.getKey(MASTER_KEY_ALIAS);
            if (key instanceof SecretKey) {
                return (SecretKey) key;
            }
            final SecretKey generated = aesKeyGeneratorFactory.createSecretKeyGenerator().generateSecretKey();
            keyStore.setEntry(MASTER_KEY_ALIAS, generated);
            return generated;
        } catch (final CryptoException e) {
            // Rethrown unchanged so it is not wrapped twice.
            throw e;
        } catch (final Exception e) {
            throw new CryptoException("Failed providing the master key", e);
        }
    }
}
