/*
 * Encrypts data through AESEncryptor's provider and checks the result by decrypting it in place
 * with EncryptME and the same 16-byte key. The layout checked is a 4-byte length prefix, the data,
 * and a signature that the decrypt step verifies. One flipped bit must fail that check.
 */
package com.belsavik.justride.sdk.helpers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belsavik.encryptme.EncryptME;
import com.belsavik.encryptme.EncryptMEFactory;
import com.belsavik.ticket.schema.utils.ConversionUtils;

import java.util.Arrays;

import org.junit.Test;

public class AESEncryptorTest {

    /**
     * Sixteen ASCII bytes, which is an AES-128 key.
     */
    private static final byte[] KEY = "0123456789abcdef".getBytes();

    /**
     * Decrypts the array in place, treating it as 16-byte blocks, and returns whether the CMAC
     * matches. Callers hand in a clone when they still need the ciphertext.
     */
    private static boolean decrypt(byte[] cipherText) {
        EncryptME reader = EncryptMEFactory.getEncryptME(false);
        reader.aesInit(KEY, null);
        // The block count is the length divided by 16; for the 32-byte output here that is 2.
        return reader.aesCFBWithCMAC(false, cipherText, 0, cipherText.length / 16);
    }

    @Test
    public void dataIsLengthPrefixedPaddedToBlocksSignedAndATamperedByteFailsTheSignature() {
        byte[] data = {1, 2, 3, 4, 5};
        byte[] encrypted = new AESEncryptor.Provider().provide().encrypt(KEY, data);

        // 5 bytes, their 4-byte length and the 8-byte signature round up to two blocks.
        assertEquals(32, encrypted.length);
        byte[] plain = encrypted.clone();
        assertTrue(decrypt(plain));
        // After decrypting, the first four bytes hold the data length, 5, in ConversionUtils' int
        // layout, and the next five bytes are the data.
        assertArrayEquals(ConversionUtils.intToByteArray(5), Arrays.copyOfRange(plain, 0, 4));
        assertArrayEquals(data, Arrays.copyOfRange(plain, 4, 9));

        byte[] tampered = encrypted.clone();
        // Byte 6 lies within the data, which runs from byte 4 to byte 8. Flipping its lowest bit
        // changes the decrypted content, so the CMAC check fails.
        tampered[6] ^= 1;
        assertFalse(decrypt(tampered));
    }
}
