package com.belsavik.justride.sdk.crypto;

import java.security.SecureRandom;

/**
 * Random initialisation vectors for AES in CBC mode, one block (16 bytes) long.
 */
public class InitVectorGenerator {

    private static final int INIT_VECTOR_LENGTH_IN_BYTES = 16;

    private final SecureRandom secureRandom = new SecureRandom();

    public int getInitVectorLengthInBytes() {
        return INIT_VECTOR_LENGTH_IN_BYTES;
    }

    public byte[] generateInitVector() {
        final byte[] initVector = new byte[INIT_VECTOR_LENGTH_IN_BYTES];
        secureRandom.nextBytes(initVector);
        return initVector;
    }
}
