/*
 * Holds one AES key and decrypts byte arrays with it, building a new Cipher on each call. The
 * constructor is private, so instances come only from the nested Factory.
 */
package com.belsavik.justride.sdk.crypto;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * Decrypts bytes with one AES key in CBC mode with PKCS5 padding; the caller supplies the IV.
 */
public class AESBytesDecryptor {

    private final SecretKey secretKey;

    private AESBytesDecryptor(final SecretKey secretKey) {
        this.secretKey = secretKey;
    }

    public byte[] decrypt(final byte[] data, final byte[] initVector) throws CryptoException {
        try {
            // Because each call creates its own Cipher, no cipher state is shared between calls or
            // threads.
            final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The IV must be the same 16 bytes used when encrypting. A different IV length, or
            // data whose length is not a multiple of 16, makes the cipher throw a
            // GeneralSecurityException; a wrong key or corrupted data usually fails the padding
            // check. All of these are rethrown as CryptoException.
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(initVector));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException exception) {
            throw new CryptoException("Failed to decrypt data", exception);
        }
    }

    public static class Factory {
        public AESBytesDecryptor create(final SecretKey secretKey) {
            return new AESBytesDecryptor(secretKey);
        }
    }
}
