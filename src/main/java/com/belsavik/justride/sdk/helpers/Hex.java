/*
 * Turns a byte array into lower-case hexadecimal text, two characters per byte, so an empty array
 * gives an empty string.
 */
package com.belsavik.justride.sdk.helpers;

/**
 * Hexadecimal text of bytes.
 */
public class Hex {

    public static class Encoder {

        private static final char[] DIGITS = "0123456789abcdef".toCharArray();

        /** Two lower-case digits per byte, most significant first. */
        public String encode(final byte[] bytes) {
            final char[] text = new char[bytes.length * 2];
            for (int index = 0; index < bytes.length; index++) {
                // The shift keeps the byte's sign, so the mask keeps only the high four bits; byte
                // -1 (0xff) gives 'f' here and 'f' below.
                text[index * 2] = DIGITS[(bytes[index] >> 4) & 0xf];
                text[index * 2 + 1] = DIGITS[bytes[index] & 0xf];
            }
            return new String(text);
        }
    }
}
