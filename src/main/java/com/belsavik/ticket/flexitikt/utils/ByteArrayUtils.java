package com.belsavik.ticket.flexitikt.utils;

import unnamed.ErrorReporter;

public class ByteArrayUtils {
  /**
   * Returns a new array holding arr1's bytes followed by arr2's; neither input is modified.
   */
  public static byte[] concatenateArrays(byte[] arr1, byte[] arr2) {
    int bitmapLen1 = arr1.length;
    int bitmapLen2 = arr2.length;
    byte[] result =
      new byte[bitmapLen1 + bitmapLen2];
    System.arraycopy(arr1, 0, result, 0, bitmapLen1);
    System.arraycopy(arr2, 0, result, bitmapLen1,
                     bitmapLen2);
    return result;
  }

  /**
   * Write 1 or 0 bit at the specified index of data
   *
   * @param data byte array to write bit
   * @param bit int equal to 1 or 0
   * @param bitPos position to write the bit
   */
  private static void writeBitToByte(byte[] data, int bit, int bitPos) {
    if (data == null) {
      ErrorReporter.fail("data cannot be null");
      return;
    }

    if (bit == 0 || bit == 1 ) {
      if (bitPos >= 0)
      {
        if (bitPos < data.length * 8) {
          // Bits are numbered from the most significant bit of byte 0, so bitPos 10 selects byte 1
          // with mask 1 << 5 = 0x20.
          int byteIndex = bitPos / 8;
          int bitPos2 = 7 - bitPos % 8;
          int nb = (1 << (bitPos2 ));
          if ( bit == 1) {
            data[byteIndex] |= nb;
          } else {
            // Inverting the mask clears only the target bit, e.g. 0x20 becomes 0xDF; the other
            // bits of the byte are kept.
            data[byteIndex] &= nb ^ 0xff;
          }
        } else {
          throw new IllegalArgumentException("bitPos(" + bitPos + ") cannot be >= to total number of bits (" + data.length * 8 + ")");
        }
      } else {
        throw new IllegalArgumentException("bitPos cannot be negative!");
      }
    } else {
      throw new IllegalArgumentException("bit value can only be 0 or 1 not " + bit + " !");
    }
  }

  /**
   * Write a number to the byte array at the given position with the given number of bits
   *
   * @param data the array to write to
   * @param valueToWrite the value to write
   * @param bitPos bit position to write at
   * @param nbBits length in bits
   */
  public static void writeNumberToByte(byte[] data, long valueToWrite, int bitPos, int nbBits) {
    if (data == null) {
      ErrorReporter.fail("data cannot be null");
      return;
    }

    // The value must fit in nbBits bits: writing 8 in 3 bits gives 8 >> 2 = 2, which is rejected.
    if ((valueToWrite >> (nbBits - 1)) <= 1) {
      if (bitPos >= 0) {
        if (bitPos < data.length * 8) {
          if (nbBits >= 0) {
            final int maxPos = bitPos + nbBits;
            // maxPos is an exclusive end, so it may equal the total bit count.
            if (maxPos <= data.length * 8) {
              for (int i = bitPos; i < maxPos; i++) {
                // The most significant of the nbBits goes first: value 5 with nbBits 3 at bitPos 3
                // writes 1, 0, 1 to bits 3, 4 and 5.
                writeBitToByte(data, (int) ((valueToWrite >> (nbBits - (i - bitPos) - 1)) & 1), i);
              }
            } else {
              throw new IllegalArgumentException("cannot write at position bitPos( " + bitPos + ") + nbBits(" + nbBits + ")="
                + maxPos + "as total bit-length is " + data.length * 8 + "only!");
            }
          } else {
            throw new IllegalArgumentException("nBits cannot be negative!");
          }


        } else {
          throw new IllegalArgumentException("bitPos(" + bitPos + ") cannot be >= to total number of bits (" + data.length * 8 + ")");
        }
      } else {
        throw new IllegalArgumentException("bitPos cannot be negative!");
      }
    } else {
      throw new IllegalArgumentException("Cannot write " + valueToWrite + " in only " + nbBits + "bits!");
    }
  }
}
