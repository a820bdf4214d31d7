/*
 * One link in a backward chain of QR code encoding steps. The constructor computes, once, the
 * total bit length of this step plus every earlier one. It reads the input text and encoder set
 * from holder only for byte-mode steps.
 */
package unnamed;

import com.google.zxing.qrcode.decoder.Mode;

import java.nio.charset.Charset;

public final class EncodingSegment {
    public final int cachedBitLength;
    public final int characterLength;
    public final int charsetIndex;
    public final EncodingSegment previous;
    public final int fromPosition;
    public final Mode mode;

    public EncodingSegment(SwitchableHolder holder, Mode segmentMode, int startIndex, int encoderIndex, int length, EncodingSegment previousSegment, com.google.zxing.qrcode.decoder.Version encodingVersion) {
        this.mode = segmentMode;
        this.fromPosition = startIndex;
        Mode mode = Mode.BYTE;
        // Only byte mode switches the charset; other modes inherit the previous charset index.
        this.charsetIndex = (segmentMode == mode || previousSegment == null) ? encoderIndex : previousSegment.charsetIndex;
        this.characterLength = length;
        this.previous = previousSegment;
        int bitCount = previousSegment != null ? previousSegment.cachedBitLength : 0;
        // An ECI header is needed when the charset changes
        boolean needsEci = (segmentMode == mode && previousSegment == null && this.charsetIndex != 0) || (previousSegment != null && this.charsetIndex != previousSegment.charsetIndex);
        // A new mode or a charset change adds the 4-bit mode indicator plus the version's
        // character count bits.
        if (previousSegment == null || segmentMode != previousSegment.mode || needsEci) {
            bitCount += segmentMode.getCharacterCountBits(encodingVersion) + 4;
        }
        switch (segmentMode) {
            case KANJI:
                bitCount += 13;
                break;
            case ALPHANUMERIC:
                // One alphanumeric character costs 6 bits, and a pair costs 11.
                bitCount += length == 1 ? 6 : 11;
                break;
            case NUMERIC:
                // One digit costs 4 bits, two cost 7, and any other length costs 10.
                bitCount += length != 1 ? length != 2 ? 10 : 7 : 4;
                break;
            case BYTE: {
                String segment = ((String) holder.first).substring(startIndex, length + startIndex);
                Charset charset = ((com.google.zxing.common.ECIEncoderSet) holder.second).getCharset(encoderIndex);
                byte[] bytes = segment.getBytes(charset);
                bitCount += bytes.length * 8;
                // A charset change adds 12 more bits for the ECI header.
                if (needsEci) {
                    bitCount += 12;
                }
                break;
            }
            default:
                break;
        }
        this.cachedBitLength = bitCount;
    }
}
