/*
 * Builds hex lookup tables once, at class load. hexPairsLower maps each byte value from 0 to 255
 * to its two lowercase hex characters packed into one int. hexDigitValues maps a character code to
 * its digit value, or to -1 for a non-hex character.
 */
package unnamed;

public abstract class HexCodec {
    public static final int[] hexPairsLower;
    public static final long[] hexDigitValues;

    static {
        String digitsLower = "0123456789abcdef";
        String digitsUpper = "0123456789ABCDEF";

        int[] hexPairsLowerBuilder = new int[256];
        for (int i = 0; i < 256; i++) {
            // For byte 0xA7, i >> 4 is 10, which puts 'a' in the upper half. i & 15 is 7, which
            // puts '7' in the low byte, so one int holds both characters.
            int high = digitsLower.charAt(i >> 4) << 8;
            int low = digitsLower.charAt(i & 15);
            hexPairsLowerBuilder[i] = high | low;
        }
        hexPairsLower = hexPairsLowerBuilder;

        int[] hexPairsUpperBuilder = new int[256];
        for (int i = 0; i < 256; i++) {
            int high = digitsUpper.charAt(i >> 4) << 8;
            int low = digitsUpper.charAt(i & 15);
            hexPairsUpperBuilder[i] = high | low;
        }

        int[] smallDigits = new int[256];
        for (int i = 0; i < 256; i++) {
            smallDigits[i] = -1;
        }
        for (int i = 0, ii = 0; i < digitsLower.length(); i++, ii++) {
            smallDigits[digitsLower.charAt(i)] = ii;
        }
        for (int i = 0, ii = 0; i < digitsUpper.length(); i++, ii++) {
            smallDigits[digitsUpper.charAt(i)] = ii;
        }

        long[] digitsBuilder = new long[256];
        for (int i = 0; i < 256; i++) {
            digitsBuilder[i] = -1;
        }
        for (int i = 0, ii = 0; i < digitsLower.length(); i++, ii++) {
            digitsBuilder[digitsLower.charAt(i)] = ii;
        }
        // Uppercase letters get the same values as lowercase, so 'B' and 'b' both map to 11. Every
        // other code below 256 stays -1, and a character code of 256 or more falls outside the
        // table.
        for (int i = 0, ii = 0; i < digitsUpper.length(); i++, ii++) {
            digitsBuilder[digitsUpper.charAt(i)] = ii;
        }
        hexDigitValues = digitsBuilder;
    }
}
