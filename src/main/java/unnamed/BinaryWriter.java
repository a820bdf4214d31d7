/*
 * Chainable writer for raw bytes, ints, longs and charset-encoded strings; each call returns a
 * writer for the next write.
 */
package unnamed;

import java.nio.charset.Charset;

public interface BinaryWriter {
   BinaryWriter writeBytes(byte[] bytes);

   BinaryWriter writeInt(int value);

   BinaryWriter writeLong(long value);

   ChainedWriter encodeString(CharSequence text, Charset charset);
}
