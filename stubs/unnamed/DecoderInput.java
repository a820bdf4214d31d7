// Stand-in for media3's DecoderInputBuffer under the name the re-homed decoders in `unnamed` give it:
// the buffer holding the encoded data to decode.
package unnamed;

import java.nio.ByteBuffer;

public class DecoderInput {
    public ByteBuffer data;
}
