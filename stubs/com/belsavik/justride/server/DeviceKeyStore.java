// Stands in for the device's Android Keystore ("AndroidKeyStore" key store provider), which the JVM host lacks: keys are kept in this process's memory.
package com.belsavik.justride.server;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.Security;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.SecretKey;

/**
 * The host installs it once ({@link #install()}) before the SDK keeps its keys. Secret keys only, as
 * the SDK keeps; every instance shares the one store, as on a device, and nothing outlives the process.
 */
public final class DeviceKeyStore extends KeyStoreSpi {

    /**
     * Keys live only in this static map, so they are gone when the process ends, unlike Android
     * Keystore, which keeps them on the device across restarts.
     */
    private static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

    public static synchronized void install() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new Provider("AndroidKeyStore", "1.0", "The device key store's stand-in") {
                {
                    put("KeyStore.AndroidKeyStore", DeviceKeyStore.class.getName());
                }
            });
        }
    }

    @Override
    public Key engineGetKey(final String alias, final char[] password) {
        return KEYS.get(alias);
    }

    @Override
    public void engineSetEntry(final String alias, final KeyStore.Entry entry, final KeyStore.ProtectionParameter protection)
            throws java.security.KeyStoreException {
        // Any entry but a secret key is refused here, unlike Android Keystore, which also holds
        // private keys with their certificate chains.
        if (!(entry instanceof KeyStore.SecretKeyEntry)) {
            throw new java.security.KeyStoreException("Only secret keys are kept: " + alias);
        }
        KEYS.put(alias, ((KeyStore.SecretKeyEntry) entry).getSecretKey());
    }

    @Override
    public KeyStore.Entry engineGetEntry(final String alias, final KeyStore.ProtectionParameter protection) {
        final SecretKey key = KEYS.get(alias);
        return key == null ? null : new KeyStore.SecretKeyEntry(key);
    }

    @Override
    public void engineSetKeyEntry(final String alias, final Key key, final char[] password, final Certificate[] chain)
            throws java.security.KeyStoreException {
        engineSetEntry(alias, key instanceof SecretKey ? new KeyStore.SecretKeyEntry((SecretKey) key) : null, null);
    }

    @Override
    public void engineDeleteEntry(final String alias) {
        KEYS.remove(alias);
    }

    @Override
    public Enumeration<String> engineAliases() {
        return Collections.enumeration(KEYS.keySet());
    }

    @Override
    public boolean engineContainsAlias(final String alias) {
        return KEYS.containsKey(alias);
    }

    @Override
    public int engineSize() {
        return KEYS.size();
    }

    @Override
    public boolean engineIsKeyEntry(final String alias) {
        return KEYS.containsKey(alias);
    }

    @Override
    public void engineLoad(final InputStream stream, final char[] password) {
        // The device's store needs no loading: its keys are there.
    }

    @Override
    public void engineLoad(final KeyStore.LoadStoreParameter param) {
        // As above.
    }

    @Override
    public void engineStore(final OutputStream stream, final char[] password) {
        throw new UnsupportedOperationException("The device key store is not written out");
    }

    @Override
    public void engineSetKeyEntry(final String alias, final byte[] key, final Certificate[] chain) {
        throw new UnsupportedOperationException("Only secret keys are kept");
    }

    @Override
    public void engineSetCertificateEntry(final String alias, final Certificate cert) {
        throw new UnsupportedOperationException("Only secret keys are kept");
    }

    @Override
    public Certificate[] engineGetCertificateChain(final String alias) {
        // This gives null for every alias, whereas Android Keystore returns the chain stored with
        // a private key.
        return null;
    }

    @Override
    public Certificate engineGetCertificate(final String alias) {
        return null;
    }

    @Override
    public Date engineGetCreationDate(final String alias) {
        return null;
    }

    @Override
    public boolean engineIsCertificateEntry(final String alias) {
        return false;
    }

    @Override
    public String engineGetCertificateAlias(final Certificate cert) {
        return null;
    }
}
