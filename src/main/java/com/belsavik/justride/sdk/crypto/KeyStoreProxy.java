/*
 * Wraps a KeyStore so that deleteEntry, getEntry, getKey and setEntry each run their alias through
 * the brand-prefixing function before they touch the store. Secret keys are saved with one fixed
 * protection that allows encryption and decryption in GCM mode with no padding.
 */
package com.belsavik.justride.sdk.crypto;

import android.security.keystore.KeyProperties;
import android.security.keystore.KeyProtection;

import com.belsavik.justride.sdk.jobs.config.PrependBrandFunction;

import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;

import javax.crypto.SecretKey;

public class KeyStoreProxy {
    private final KeyStore keyStore;
    private final PrependBrandFunction prependBrandFunction;

    public KeyStoreProxy(KeyStore keyStore, PrependBrandFunction prependBrandFunction) {
        this.keyStore = keyStore;
        this.prependBrandFunction = prependBrandFunction;
    }

    /**
     * Every alias method goes through here, so a key saved with setEntry("k") is found only when
     * the same unprefixed "k" is passed to getEntry or getKey.
     */
    private String getBrandedAlias(String alias) {
        return prependBrandFunction.apply(alias);
    }

    /**
     * Creates protection parameter to support constraints required to save the key into
     * AndroidKeyStore.
     */
    private KeyStore.ProtectionParameter getSecretKeyProtectionParameter() {
        // With randomized encryption turned off, the store accepts an IV that the caller supplies,
        // and no user authentication is needed before the key is used.
        return new KeyProtection.Builder(KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding")
                .setRandomizedEncryptionRequired(false)
                .setUserAuthenticationRequired(false)
                .build();
    }

    public void deleteEntry(String alias) throws KeyStoreException {
        final String brandedAlias = getBrandedAlias(alias);
        keyStore.deleteEntry(brandedAlias);

    }

    public KeyStore.Entry getEntry(String alias) throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException {
        String brandedAlias = getBrandedAlias(alias);
        // No protection parameter is passed, and the entry comes back as the type that was stored,
        // for example a SecretKeyEntry after setEntry.
        return keyStore.getEntry(brandedAlias, null);
    }

    public Key getKey(String alias) throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
        String brandedAlias = getBrandedAlias(alias);
        return keyStore.getKey(brandedAlias, null);
    }

    /**
     * The raw store skips branding, so any alias read or written through it directly carries the
     * brand prefix as part of its name.
     */
    public KeyStore getKeyStore() {
        return keyStore;
    }

    public void setEntry(String alias, SecretKey secretKey) throws KeyStoreException {
        String brandedAlias = getBrandedAlias(alias);
        KeyStore.SecretKeyEntry secretKeyEntry = new KeyStore.SecretKeyEntry(secretKey);
        KeyStore.ProtectionParameter protection = getSecretKeyProtectionParameter();
        keyStore.setEntry(brandedAlias, secretKeyEntry, protection);
    }
}
