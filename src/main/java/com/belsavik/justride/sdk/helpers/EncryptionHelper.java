/*
 * Produces a fresh random secret from SecureRandom and returns it as text through the injected
 * Base64 encoder.
 */
package com.belsavik.justride.sdk.helpers;

import java.security.SecureRandom;

/**
 * Generates random passwords encoded with a {@link Base64.Encoder}.
 */
public class EncryptionHelper {
    private final Base64.Encoder base64Encoder;

    EncryptionHelper(final Base64.Encoder base64Encoder) {
        this.base64Encoder = base64Encoder;
    }

    /**
     * Each call creates its own SecureRandom and fills 30 bytes, which is 240 random bits. Those
     * bytes are encoded without being stored.
     */
    public String getNewPasswordAsBase64() {
        final SecureRandom random = new SecureRandom();
        final byte[] bytes = new byte[30];
        random.nextBytes(bytes);
        return base64Encoder.encode(bytes);
    }
}
