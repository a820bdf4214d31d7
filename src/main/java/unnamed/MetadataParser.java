/*
 * Decodes a metadata payload into a t67, with the type byte choosing between two layouts. Type 0
 * reads a bit-packed section through kd1 as a list of entries, each holding tagged descriptors.
 * From these it builds an ew(code, prefix + suffix) for every entry in which both strings appear.
 * It returns null when the first byte is not 't' or when no entry has both strings. Every other
 * type reads two strings, two longs and the remaining bytes through s88 into a single mn3.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

public final class MetadataParser extends w19 {
    public final byte type;

    public MetadataParser(byte b) {
        this.type = b;
    }

    @Override
    public final t67 l(b77 decodeOptions, ByteBuffer byteBuffer) {
        switch (type) {
            case 0:
                t67 result = null;
                // Only sections starting with byte 116 are parsed
                if (byteBuffer.get() != 't') {
                    return null;
                }
                byte[] data = byteBuffer.array();
                int limit = byteBuffer.limit();
                kd1 bitReader = new kd1(data, limit);
                bitReader.t(12);
                // Sets the end byte position for the entry loop: a 12-bit length plus the current
                // position, minus 4 bytes that stay out of the loop. For example, a length of 100
                // read at position 3 gives 99.
                int capacity = bitReader.i(12) + bitReader.f() - 4;
                bitReader.t(44);
                // Reads a 12-bit length and skips that block whole, so its contents are never
                // parsed.
                bitReader.u(bitReader.i(12));
                bitReader.t(16);
                ArrayList arrayList = new ArrayList();
                while (bitReader.f() < capacity) {
                    bitReader.t(48);
                    int code = bitReader.i(8);
                    bitReader.t(4);
                    int loopLength = bitReader.i(12);
                    // The end of this entry's descriptor list: the current position plus the
                    // 12-bit loop length.
                    int capacity2 = bitReader.f() + loopLength;
                    String suffix = null;
                    // Both strings are reset for each entry, so values from one entry never carry
                    // into the next.
                    String prefix = null;
                    while (bitReader.f() < capacity2) {
                        int tag = bitReader.i(8);
                        int length = bitReader.i(8);
                        int descriptorEnd = bitReader.f() + length;
                        if (tag == 2) {
                            int descriptorType = bitReader.i(16);
                            bitReader.t(8);
                            if (descriptorType == 3) {
                                // When several strings appear in one descriptor, each overwrites
                                // prefix, so only the last one is kept.
                                while (true) {
                                    if (bitReader.f() >= descriptorEnd) {
                                        break;
                                    }
                                    int textLength = bitReader.i(8);
                                    Charset charset = StandardCharsets.US_ASCII;
                                    byte[] textBytes = new byte[textLength];
                                    bitReader.l(textLength, textBytes);
                                    prefix = new String(textBytes, charset);
                                    int skipCount = bitReader.i(8);
                                    // Skips a counted list of length-prefixed items that follow
                                    // each string.
                                    for (int index = 0; index < skipCount; index++) {
                                        bitReader.u(bitReader.i(8));
                                    }
                                }
                            }
                        } else if (tag == 21) {
                            Charset charset = StandardCharsets.US_ASCII;
                            byte[] suffixBytes = new byte[length];
                            bitReader.l(length, suffixBytes);
                            suffix = new String(suffixBytes, charset);
                        }
                        // Jumps to the descriptor's end in bits whatever was read, so unknown tags
                        // and partly read descriptors are skipped without misaligning the next
                        // one.
                        bitReader.q(descriptorEnd * 8);
                    }
                    bitReader.q(capacity2 * 8);
                    // Entries missing either string are dropped silently.
                    if (prefix != null && suffix != null) {
                        arrayList.add(new ew(code, prefix.concat(suffix)));
                    }
                }
                // An empty list yields null rather than an empty t67.
                if (!arrayList.isEmpty()) {
                    result = new t67(arrayList);
                }
                return result;
            default:
                // Two strings, two longs, then the remaining bytes
                s88 byteArrayBuffer = new s88(byteBuffer.array(), byteBuffer.limit());
                String firstValue = byteArrayBuffer.u();
                // Null checks that throw NullPointerException if s88.u returns null.
                firstValue.getClass();
                String secondValue = byteArrayBuffer.u();
                secondValue.getClass();
                long firstNumber = byteArrayBuffer.t();
                long secondNumber = byteArrayBuffer.t();
                int start = byteArrayBuffer.b;
                int end = byteArrayBuffer.c;
                // The trailing payload is copied from the buffer's current index b up to its limit
                // c.
                o67 sampleDescriptor = new mn3(firstValue, secondValue, firstNumber, secondNumber, Arrays.copyOfRange(byteArrayBuffer.a_3, start, end));
                o67[] sampleDescriptorArr = {sampleDescriptor};
                return new t67(sampleDescriptorArr);
        }
    }
}
