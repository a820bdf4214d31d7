/*
 * Computes SHA-256 digests through one MessageDigest that the nested Factory creates and each hash
 * call locks, so calls from several threads cannot mix their digest state.
 */
package com.belsavik.justride.sdk.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import lombok.SneakyThrows;

/* package */ class DataDigesterSHA256 {
    private final MessageDigest messageDigest;

    /**
     * SneakyThrows lets the CryptoException leave the constructor without a throws clause.
     */
    @SneakyThrows
    private DataDigesterSHA256() {
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException exception) {
            throw new CryptoException("Failed creating SHA-256 instance", exception);
        }
    }

    public byte[] hash(byte[] dataToDigest) {
        synchronized (messageDigest) {
            return messageDigest.digest(dataToDigest);
        }
    }

    public static class Factory {
        public DataDigesterSHA256 create() {
            return new DataDigesterSHA256();
        }
    }
}
