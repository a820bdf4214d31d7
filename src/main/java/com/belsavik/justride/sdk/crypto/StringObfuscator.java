/*
 * Turns a string into a device-specific hex string: the input is combined with the Android device
 * ID, encoded as UTF-8, hashed with SHA-256 and then hex-encoded. The same input gives the same
 * result for the same device ID, and the digester is created on first use and then reused.
 */
package com.belsavik.justride.sdk.crypto;

import com.belsavik.justride.sdk.helpers.Hex;
import com.belsavik.justride.sdk.platform.info.AndroidDeviceIdSupplier;

import java.nio.charset.StandardCharsets;

import unnamed.StringCombiner;

public class StringObfuscator {
    private final AndroidDeviceIdSupplier androidDeviceIdSupplier;
    private final DataDigesterSHA256.Factory dataDigesterSHA256Factory;
    private final Hex.Encoder hexEncoder;
    private DataDigesterSHA256 dataDigesterSHA256;

    public StringObfuscator(
            AndroidDeviceIdSupplier androidDeviceIdSupplier,
            DataDigesterSHA256.Factory dataDigesterSHA256Factory,
            Hex.Encoder hexEncoder
    ) {
        this.androidDeviceIdSupplier = androidDeviceIdSupplier;
        this.dataDigesterSHA256Factory = dataDigesterSHA256Factory;
        this.hexEncoder = hexEncoder;
    }

    private DataDigesterSHA256 getDataDigesterSHA256() {
        if (dataDigesterSHA256 == null) {
            dataDigesterSHA256 = dataDigesterSHA256Factory.create();
        }
        return dataDigesterSHA256;
    }

    public String obfuscate(String keyToObfuscate) {
        // The supplier is asked for the device ID on every call, so the output follows whatever ID
        // it returns.
        String keyWithDeviceId = StringCombiner.combine(keyToObfuscate, androidDeviceIdSupplier.get());
        byte[] bytes = keyWithDeviceId.getBytes(StandardCharsets.UTF_8);
        byte[] digestSHA256Bytes = getDataDigesterSHA256().hash(bytes);
        return hexEncoder.encode(digestSHA256Bytes);
    }
}
