/*
 * Hex text encoding over a 16-character alphabet. Each byte becomes two characters, high nibble
 * first, and decoding turns each character pair back into one byte. The constructor precomputes a
 * lookup table so encoding needs two array reads per byte. Decoding looks up each character
 * through the alphabet instead.
 */
package unnamed;

import com.google.common.io.BaseEncoding;

import java.io.IOException;

public final class HexEncoding extends AlphabetEncoding {
    /**
     * Sized 512 so that byte value v and v | 0x100 never collide: 256 entries for each half.
     */
    public final char[] hexChars = new char[512];

    public HexEncoding(EncodingAlphabet alphabet) {
        super(alphabet, null);
        char[] chars = alphabet.chars;
        // Exactly one symbol per nibble value is required; any other alphabet size fails here.
        Checks.checkArgument(chars.length == 16);
        // Lower half holds the high nibble character, upper half the low nibble character
        for (int value = 0; value < 0x100; ++value) {
            char[] table = this.hexChars;
            table[value] = chars[value >>> 4];
            // Example: for value 0xA7, table[0xA7] = chars[10] and table[0x1A7] = chars[7].
            table[value | 0x100] = chars[value & 15];
        }
    }

    @Override
    public final int decodeTo(byte[] target, CharSequence chars) throws BaseEncoding.DecodingException {
        // An odd count cannot form whole pairs and is rejected before anything is written; an
        // empty sequence writes nothing and returns 0.
        if (chars.length() % 2 == 1) {
            throw new BaseEncoding.DecodingException("Invalid input length " + chars.length());
        }
        int charIndex = 0;
        int byteIndex = 0;
        while (charIndex < chars.length()) {
            EncodingAlphabet alphabet = this.alphabet;
            // If the two characters decode to 10 and 7, the byte is (10 << 4) | 7 = 0xA7. target
            // must have room for length / 2 bytes.
            target[byteIndex] = (byte) (alphabet.decode(chars.charAt(charIndex)) << 4
                    | alphabet.decode(chars.charAt(charIndex + 1)));
            charIndex += 2;
            ++byteIndex;
        }
        // Bytes written, always half the input length.
        return byteIndex;
    }

    @Override
    public final void encodeTo(StringBuilder builder, byte[] bytes, int length) throws IOException {
        // Rejects a length greater than the array size before anything is appended; only the first
        // length bytes are encoded.
        Checks.checkPositionIndexes(0, length, bytes.length);
        for (int index = 0; index < length; ++index) {
            // Masking maps signed bytes to table indices 0–255, so -1 becomes 255.
            int value = bytes[index] & 0xFF;
            Appendable appendable = builder.append(this.hexChars[value]);
            appendable.append(this.hexChars[value | 0x100]);
        }
    }

    @Override
    public final TextEncoding newInstance(EncodingAlphabet alphabet, Character paddingChar) {
        // paddingChar is not used, since encodeTo never appends padding.
        return new HexEncoding(alphabet);
    }
}
