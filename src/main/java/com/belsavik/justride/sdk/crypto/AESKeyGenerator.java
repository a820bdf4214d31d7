/*
 * Creates a new random 256-bit AES key on each call using the platform KeyGenerator; instances
 * come only from the nested Factory.
 */
package com.belsavik.justride.sdk.crypto;

import java.security.NoSuchAlgorithmException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Generates new random 256-bit AES keys.
 */
public class AESKeyGenerator {

    private static final int KEY_SIZE_IN_BITS = 256;

    private AESKeyGenerator() {
    }

    public SecretKey generateSecretKey() throws CryptoException {
        try {
            final KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
            // 256 bits gives 32-byte keys. Calling init without an explicit SecureRandom uses the
            // platform's default source of randomness.
            keyGenerator.init(KEY_SIZE_IN_BITS);
            return keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException exception) {
            throw new CryptoException("Failed creating AES key generator", exception);
        }
    }

    public static class Factory {
        public AESKeyGenerator createSecretKeyGenerator() {
            return new AESKeyGenerator();
        }
    }
}
