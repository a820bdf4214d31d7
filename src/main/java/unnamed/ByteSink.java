/*
 * Abstract destination for raw bytes, given either as an array slice or as a ByteBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class ByteSink {
    public abstract void writeBytes(byte[] bytes, int offset, int length);
    public abstract void writeBuffer(ByteBuffer byteBuffer);
}
