/*
 * Wraps a byte array as an encoder target, writing from offset 0 up to a checked limit.
 */
package unnamed;

import java.util.logging.Logger;

public final class ByteArrayEncoder extends OutputEncoder {
    public final byte[] buffer;
    public int position;
    public final int limit;

    static {
        Logger.getLogger(ByteArrayEncoder.class.getName());
        Class<?> unsafeClass = UnsafeAccess.memoryClass;
    }

    public ByteArrayEncoder(byte[] buffer, int length) {
        // This is negative when length is negative or larger than the array: a length of 10 on an
        // 8-byte array gives -2 | 10, which is below 0.
        if (((buffer.length - length) | length) < 0) {
            ImageLoadSupport.illegalArgumentFormat(
                "Array range is invalid. Buffer.length=%d, offset=%d, length=%d",
                new Object[]{buffer.length, 0, length});
            throw null;
        }
        this.buffer = buffer;
        position = 0;
        limit = length;
    }
}
