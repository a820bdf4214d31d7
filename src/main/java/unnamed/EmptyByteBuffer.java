/*
 * Holds one shared zero-length array. The static block wraps it and discards the resulting buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class EmptyByteBuffer
{
    public static final byte[] EMPTY = new byte[ 0 ];

    static
    {
        ByteBuffer.wrap( EMPTY );
    }
}
