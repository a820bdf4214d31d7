/*
 * Converts bytes to capital letters and back by long division. The encoder divides the whole array
 * by 26 and keeps each remainder as a letter. The decoder divides the letter digits by 256 and
 * keeps each remainder as a byte. Both treat the last element as most significant and emit the
 * least significant digit first.
 */
package com.belsavik.justride.sdk.helpers;

import java.util.Arrays;

public class Base26 {

    private static final String BASE_26_CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    // Approximate conversion between a base 256 byte array and base 26.
    // BASE26_NOM / BASE26_DENOM approximates log(256)/log(26), the number of base 26 digits per byte.

    private  static final int BASE26_NOM = 851;
    private  static final int BASE26_DENOM = 500;


    static Encoder getEncoder() {
        return new Encoder();
    }

    public static class Encoder {

        public byte[] encode(byte[] inputBufferWithOddInitialByte) {

            // The division below overwrites this array with each quotient, so copying leaves the
            // caller's buffer intact.
            byte[] divisor = Arrays.copyOf(inputBufferWithOddInitialByte, inputBufferWithOddInitialByte.length); // copy

            // Rounds up n * 851 / 500, so 2 input bytes give (1702 + 499) / 500 = 4 letters.
            int outputLength = (divisor.length * BASE26_NOM + BASE26_DENOM - 1) / BASE26_DENOM;
            byte[] supersampledValue = new byte[outputLength];
            for (int index = 0; index < supersampledValue.length; index++)
            {
                int carry = 0;
                for (int innerIndex = divisor.length - 1; innerIndex >= 0; innerIndex--)
                {
                    // Divides from the most significant byte, and carry holds the remainder, 0 to
                    // 25. For input {1, 1}, which is 257, the first pass leaves {9, 0} with
                    // remainder 23. The output is therefore 'X', 'J', 'A', 'A'.
                    int dividend = (carry << 8) + (divisor[innerIndex] & 0xff);
                    divisor[innerIndex] = (byte)(dividend / 26);
                    carry = dividend - (26 * (divisor[innerIndex] & 0xff));
                }
                // Adding 65 turns a remainder of 0..25 into the ASCII code of 'A'..'Z'.
                supersampledValue[index] = (byte)(carry + 65);
            }

            return supersampledValue;
        }
    }

    static Decoder getDecoder() {
        return new Decoder();
    }

    public static class Decoder {

        private int maskBottomByteFromInt( int x ){
            return ( x % 256 + 256 ) % 256; // wraps the value into 0..255
        }

        public byte[] decode(String base26Input) {

            byte[] dividend = new byte[base26Input.length()];
            for (int i = 0; i < dividend.length; i++) {
                dividend[i] = (byte)BASE_26_CHARACTERS.indexOf(base26Input.charAt(i));
            }
            // Rounds up n * 500 / 851, so 4 letters give (2000 + 850) / 851 = 3 bytes.
            int outputLength = (dividend.length * BASE26_DENOM + BASE26_NOM - 1) / BASE26_NOM;

            byte[] quotient = new byte[outputLength];

            for (int index = 0; index < quotient.length; index++){
                int carry = 0;
                for (int innerIndex = dividend.length - 1 ; innerIndex >= 0; innerIndex--)
                {
                    // Masking reads the stored byte as unsigned. Carry keeps the remainder by 256
                    // for the next, lower digit.
                    int dividendquotient = (carry * 26) + maskBottomByteFromInt(dividend[innerIndex]);
                    dividend[innerIndex]= (byte)(dividendquotient / 0x100);
                    carry = maskBottomByteFromInt(dividendquotient);
                }
                quotient[index] = (byte)carry;
            }

            return quotient;
        }
    }
}
