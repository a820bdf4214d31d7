package com.belsavik.justride.sdk.helpers;

import com.belsavik.encryptme.EncryptME;
import com.belsavik.encryptme.EncryptMEFactory;
import com.belsavik.ticket.schema.utils.ConversionUtils;

/**
 * Helper class which encrypts data with AES in CFB mode with a CMAC signature.
 */
public class AESEncryptor {

    private static final int MESSAGE_LENGTH_BYTES = 4;

    private final EncryptME encryptME;

    /**
     * Encrypt the data using the provided symmetric key. The total data length is padded to a
     * multiple of 16.
     *
     * @param symmetricKey Provided symmetric key
     * @param data Data to encrypt
     * @return The encrypted data
     */
    public byte[] encrypt(byte[] symmetricKey, byte[] data) {
        // Determine the length of the padded data, which is the length of the data plus the four
        // bytes for the data length and 8 bytes for the CMAC signature.
        // We then have to round up to the next multiple of 16, because AES works on 16 byte blocks.
        int paddedDataLength = data.length + MESSAGE_LENGTH_BYTES + 8;
        if(paddedDataLength % 16 != 0) {
            // Rounds up to a multiple of 16, e.g. 5 data bytes give 5 + 4 + 8 = 17, padded to 32,
            // while 20 bytes give exactly 32.
            paddedDataLength = ((paddedDataLength / 16) + 1) * 16;
        }

        // Build up the padded data
        byte[] paddedData = new byte[paddedDataLength];
        // The first 4 bytes hold the original data length so the reader can drop the zero padding
        // that follows the data.
        System.arraycopy(ConversionUtils.intToByteArray(data.length), 0, paddedData, 0, 4);
        System.arraycopy(data, 0, paddedData, 4, data.length);

        // AES Encryption
        encryptME.aesInit(symmetricKey, null);
        // Takes a block count, not bytes; the division is exact because the length was rounded to
        // 16. Encryption is in place, so paddedData is returned as ciphertext.
        encryptME.aesCFBWithCMAC(true, paddedData, 0, paddedDataLength / 16);
        return paddedData;
    }

    private AESEncryptor(final EncryptME encryptME) {
        this.encryptME = encryptME;
    }

    public static class Provider {

        public AESEncryptor provide() {
            return new AESEncryptor(EncryptMEFactory.getEncryptME(false));
        }
    }
}
