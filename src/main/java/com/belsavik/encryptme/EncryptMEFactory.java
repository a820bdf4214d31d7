package com.belsavik.encryptme;

/**
 * Makes the SDK's cipher instances; each caller gets its own, keyed by its own aesInit.
 */
public final class EncryptMEFactory {

    private EncryptMEFactory() {
    }

    /**
     * pseudoRandom asks for an instance whose random numbers are seeded and repeatable (the
     * visual validation colours), rather than secure; the cipher calls are the same either way.
     */
    public static EncryptME getEncryptME(final boolean pseudoRandom) {
        return new EncryptME();
    }
}
