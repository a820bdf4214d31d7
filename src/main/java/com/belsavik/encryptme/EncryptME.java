package com.belsavik.encryptme;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The SDK's symmetric cipher: AES in CFB mode over whole 16-byte blocks, in place, optionally with
 * an AES-CMAC signature in the last 8 bytes of the blocks. aesInit sets the key (and the IV, zero
 * when none is given) that the later calls use.
 */
public class EncryptME {

    private static final int BLOCK_SIZE = 16;
    private static final int SIGNATURE_LENGTH = 8;

    private SecretKeySpec key;
    private byte[] iv = new byte[BLOCK_SIZE];

    EncryptME() {
    }

    public void aesInit(final byte[] symmetricKey, final byte[] initialisationVector) {
        this.key = new SecretKeySpec(symmetricKey, "AES");
        this.iv = initialisationVector != null
                ? Arrays.copyOf(initialisationVector, BLOCK_SIZE) : new byte[BLOCK_SIZE];
    }

    /**
     * Encrypting signs the blocks' bytes but their last 8 with AES-CMAC, writes the signature's
     * first 8 bytes into those last 8, then encrypts the blocks. Decrypting reverses it and answers
     * whether the signature matches; encrypting always answers true.
     */
    public boolean aesCFBWithCMAC(final boolean encrypt, final byte[] data, final int offset, final int blockCount) {
        final int length = blockCount * BLOCK_SIZE;
        final int signedLength = length - SIGNATURE_LENGTH;
        if (encrypt) {
            final byte[] signature = cmac(data, offset, signedLength);
            System.arraycopy(signature, 0, data, offset + signedLength, SIGNATURE_LENGTH);
            cfb(Cipher.ENCRYPT_MODE, data, offset, length);
            return true;
        }
        cfb(Cipher.DECRYPT_MODE, data, offset, length);
        final byte[] signature = cmac(data, offset, signedLength);
        for (int i = 0; i < SIGNATURE_LENGTH; i++) {
            if (signature[i] != data[offset + signedLength + i]) {
                return false;
            }
        }
        return true;
    }

    private void cfb(final int mode, final byte[] data, final int offset, final int length) {
        try {
            final Cipher cipher = Cipher.getInstance("AES/CFB/NoPadding");
            cipher.init(mode, key, new IvParameterSpec(iv));
            final byte[] out = cipher.doFinal(data, offset, length);
            System.arraycopy(out, 0, data, offset, length);
        } catch (final GeneralSecurityException e) {
            throw new IllegalStateException("AES is not available", e);
        }
    }

    // AES-CMAC (RFC 4493) of length bytes of data from offset.
    private byte[] cmac(final byte[] data, final int offset, final int length) {
        try {
            final Cipher aes = Cipher.getInstance("AES/ECB/NoPadding");
            aes.init(Cipher.ENCRYPT_MODE, key);
            final byte[] k1 = doubleSubkey(aes.doFinal(new byte[BLOCK_SIZE]));
            final byte[] k2 = doubleSubkey(k1);

            final int blocks = Math.max(1, (length + BLOCK_SIZE - 1) / BLOCK_SIZE);
            final boolean lastComplete = length > 0 && length % BLOCK_SIZE == 0;
            byte[] state = new byte[BLOCK_SIZE];
            for (int b = 0; b < blocks; b++) {
                final byte[] block = new byte[BLOCK_SIZE];
                final int start = b * BLOCK_SIZE;
                final int count = Math.min(BLOCK_SIZE, length - start);
                if (count > 0) {
                    System.arraycopy(data, offset + start, block, 0, count);
                }
                if (b == blocks - 1) {
                    if (lastComplete) {
                        xor(block, k1);
                    } else {
                        block[Math.max(count, 0)] = (byte) 0x80;
                        xor(block, k2);
                    }
                }
                xor(block, state);
                state = aes.doFinal(block);
            }
            return state;
        } catch (final GeneralSecurityException e) {
            throw new IllegalStateException("AES is not available", e);
        }
    }

    private static byte[] doubleSubkey(final byte[] input) {
        final byte[] output = new byte[BLOCK_SIZE];
        int carry = 0;
        for (int i = BLOCK_SIZE - 1; i >= 0; i--) {
            final int value = (input[i] & 0xff) << 1 | carry;
            output[i] = (byte) value;
            carry = (input[i] & 0x80) != 0 ? 1 : 0;
        }
        if ((input[0] & 0x80) != 0) {
            output[BLOCK_SIZE - 1] ^= (byte) 0x87;
        }
        return output;
    }

    private static void xor(final byte[] target, final byte[] other) {
        for (int i = 0; i < BLOCK_SIZE; i++) {
            target[i] ^= other[i];
        }
    }
}
