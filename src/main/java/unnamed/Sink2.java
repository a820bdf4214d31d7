/*
 * Abstract byte sink that accepts either a ByteBuffer or a slice of a byte array.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class Sink2 {
    public abstract void write(ByteBuffer buffer);

    public abstract void write(byte[] source, int offset, int byteCount);
}
