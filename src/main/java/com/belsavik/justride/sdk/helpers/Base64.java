package com.belsavik.justride.sdk.helpers;

/**
 * Base64 text to and from bytes, as the SDK's jobs take them from the service locator.
 */
public final class Base64 {

    private Base64() {
    }

    public interface Encoder {
        String encode(byte[] data);
    }

    public interface Decoder {
        byte[] decode(String data);
    }
}
