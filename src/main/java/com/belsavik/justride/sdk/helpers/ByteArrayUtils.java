/*
 * Joins byte arrays and writes numbers into bit fields inside a byte array. writeNumberToByte
 * validates the field, then sets each of its bits, most significant first, through writeBitToByte.
 * writeBitToByte counts bits from the top of byte 0 and changes only the one bit it is given, so
 * bits outside the field keep their values.
 */
package com.belsavik.justride.sdk.helpers;

public class ByteArrayUtils {

    /**
     * data1's bytes come first, then data2's. A null array throws NullPointerException when its
     * length is read.
     */
    public static byte[] concatenateArrays(byte[] data1, byte[] data2) {
        final int length1 = data1.length;
        final int length2 = data2.length;
        final byte[] output = new byte[length1 + length2];
        System.arraycopy(data1, 0, output, 0, length1);
        System.arraycopy(data2, 0, output, length1, length2);
        return output;
    }

    private static void writeBitToByte(byte[] data, int bitValue, int bitPosition) {
        if (data == null) {
            throw new NullPointerException("data cannot be null");
        }

        if (bitValue != 0 && bitValue != 1) {
            throw new IllegalArgumentException("bit value can only be 0 or 1 not " + bitValue
                    + " !");
        }

        if (bitPosition < 0) {
            throw new IllegalArgumentException("bitPos cannot be negative!");
        }

        if (bitPosition >= data.length * 8) {
            throw new IllegalArgumentException("bitPos(" + bitPosition
                    + ") cannot be >= to total number of bits ("
                    + (data.length * 8));
        }

        // For bitPosition 10, arrayIndex is 1 and bitInByte is 7 - 2 = 5, giving mask 0x20.
        final int arrayIndex = bitPosition / 8;
        // Bits are numbered from the most significant bit of each byte
        final int bitInByte = 7 - (bitPosition % 8);
        if (bitValue == 1) {
            data[arrayIndex] |= 1 << bitInByte;
        } else {
            // Clearing ANDs with the inverted mask, for example 0x20 ^ 0xff = 0xDF, which leaves
            // the other seven bits untouched.
            data[arrayIndex] &= (1 << bitInByte) ^ 0xff;
        }
    }

    public static void writeNumberToByte(byte[] data, long value, int bitPos, int nbBits) {
        if (data == null) {
            throw new NullPointerException("data cannot be null");
        }

        // Accepts values below 2^nbBits. For nbBits 3, 7 >> 2 = 1 passes, while 8 >> 2 = 2 is
        // rejected.
        if ((value >> (nbBits - 1)) > 1) {
            throw new IllegalArgumentException("Cannot write " + value + " in only " + nbBits
                    + "bits!");
        }

        if (bitPos < 0) {
            throw new IllegalArgumentException("bitPos cannot be negative!");
        }

        if (bitPos >= data.length * 8) {
            throw new IllegalArgumentException("bitPos(" + bitPos
                    + ") cannot be >= to total number of bits ("
                    + data.length * 8);
        }

        if (nbBits < 0) {
            throw new IllegalArgumentException("nBits cannot be negative!");
        }

        final int requiredBitLength = bitPos + nbBits;
        if (requiredBitLength > data.length * 8) {
            throw new IllegalArgumentException("cannot write at position bitPos( " + bitPos
                    + ") + nbBits(" + nbBits
                    + ")=" + requiredBitLength + "as total bit-length is "
                    + (data.length * 8) + "only!");
        }

        // Each field position takes bit (nbBits - 1 - offset) of value. Writing 5 at bitPos 2 with
        // 3 bits into a zero byte sets positions 2 and 4, giving 0x28.
        for (int i = bitPos; i < requiredBitLength; i++) {
            writeBitToByte(data, (int) ((value >> (nbBits - (i - bitPos) - 1)) & 1), i);
        }

    }
}
