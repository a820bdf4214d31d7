/*
 * Base type that pairs a secret key with the encryption mode it belongs to; subclasses turn clear
 * text into a cipher string and back, and may throw the standard JCE exceptions either way.
 */
package com.calvalio.droid.shared.model.store;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public abstract class EncryptionKey {

    public enum EncryptionMode {
        NONE,
        PRE_JELLY_BEAN_MR2,
        JELLY_BEAN_MR2,
        MARSHMALLOW;

        /**
         * Maps a stored ordinal back to a mode, e.g. 2 gives JELLY_BEAN_MR2; any index outside
         * 0..3, negatives included, falls back to NONE instead of throwing.
         */
        public static EncryptionMode getMode(int index) {
            for (EncryptionMode mode : EncryptionMode.values()) {
                if (mode.ordinal() == index) {
                    return mode;
                }
            }

            return NONE;
        }
    }

    /**
     * UTF-8 charset exposed for converting between strings and bytes.
     */
    public static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Both fields are public and mutable, so the key and mode can change after construction.
     */
    public EncryptionMode mode;
    public SecretKey key;

    public EncryptionKey(SecretKey key, EncryptionMode mode) {
        this.mode = mode;
        this.key = key;
    }

    public abstract String encrypt(String clearText) throws InvalidAlgorithmParameterException,
            InvalidKeyException,
            NoSuchAlgorithmException,
            BadPaddingException,
            IllegalBlockSizeException,
            NoSuchPaddingException;

    public abstract String decrypt(String cipherText) throws InvalidAlgorithmParameterException,
            InvalidKeyException,
            NoSuchAlgorithmException,
            BadPaddingException,
            IllegalBlockSizeException,
            NoSuchPaddingException;
}
