/*
 * Describes one segment of a QR-code input string by its mode, start offset, character length and
 * the index of its charset encoder. byteLength gives the size the segment occupies, and toString
 * renders a short readable form. Both read the pair in input.c, so that pair must hold the source
 * String first and a CharsetEncoders second.
 */
package unnamed;

import com.google.zxing.qrcode.decoder.Mode;

public final class EncodedSegment {
    public final com.google.zxing.qrcode.encoder.b input;   // the input being encoded
    public final Mode mode;             // the assigned mode for this segment
    public final int offset;            // the offset (in characters) of the segment within the input
    public final int charsetIndex;      // index of the assigned charset encoder
    public final int length;            // the length of the segment (in characters) within the input

    public EncodedSegment(final com.google.zxing.qrcode.encoder.b input, final Mode mode, final int offset, final int charsetIndex, final int length) {
        this.input = input;
        this.mode = mode;
        this.offset = offset;
        this.charsetIndex = charsetIndex;
        this.length = length;
    }

    /**
     * Only BYTE mode counts real bytes, by encoding the substring with the chosen charset, so "é"
     * counts 2 with a UTF-8 encoder but 1 with ISO-8859-1. Every other mode returns the character
     * length as it is.
     */
    public final int byteLength() {
        if (mode == Mode.BYTE) {
            final ObjectPair pair = input.c;
            final CharsetEncoders encoders = (CharsetEncoders) pair.second;
            final String text = (String) pair.first;
            // offset + length must not pass the end of the text, or substring throws.
            final String segment = text.substring(offset, offset + length);
            return segment.getBytes(encoders.encoders[charsetIndex].charset()).length;
        }
        return length;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(mode).append('(');
        // An ECI segment shows its charset's display name, because no text of its own is printed.
        if (mode == Mode.ECI) {
            sb.append(((CharsetEncoders) input.c.second).encoders[charsetIndex].charset().displayName());
        } else {
            final StringBuilder s = new StringBuilder();
            final String str = ((String) input.c.first).substring(offset, offset + length);
            for (int i = 0; i < str.length(); i++) {
                // Keeps printable ASCII from space (32) to tilde (126) and prints any other
                // character as a dot, so "A\tb" shows as "A.b".
                if (str.charAt(i) >= 32 && str.charAt(i) <= 126) {
                    s.append(str.charAt(i));
                } else {
                    s.append('.');
                }
            }
            sb.append(s.toString());
        }
        sb.append(')');
        return sb.toString();
    }
}
