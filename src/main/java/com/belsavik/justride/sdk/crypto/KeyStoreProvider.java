/*
 * Opens the Android key store and wraps it in a KeyStoreProxy that uses this provider's
 * brand-prefixing function.
 */
package com.belsavik.justride.sdk.crypto;

import com.belsavik.justride.sdk.jobs.config.PrependBrandFunction;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public class KeyStoreProvider {
    private final PrependBrandFunction prependBrandFunction;

    public KeyStoreProvider(PrependBrandFunction prependBrandFunction) {
        this.prependBrandFunction = prependBrandFunction;
    }

    public KeyStoreProxy provide() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // Loading with null sets up AndroidKeyStore without a stream or password, and each provide
        // call builds and loads a new KeyStore instance.
        keyStore.load(null);
        return new KeyStoreProxy(keyStore, prependBrandFunction);
    }
}
