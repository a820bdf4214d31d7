/*
 * Pool policy for heap ByteBuffers of 4098 bytes. create makes them, reset returns a used buffer
 * to a known state before reuse, and validate fails unless a buffer matches what create produces.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteBufferPolicy
extends ObjectPoolPolicy {
    @Override
    public final Object reset(Object object) {
        ByteBuffer byteBuffer = (ByteBuffer)object;
        ((Buffer)byteBuffer).clear();
        // Undoes any byte order a previous user set, so every reused buffer starts big-endian.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
        return byteBuffer;
    }

    @Override
    public final Object create() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(4098);
        byteBuffer.getClass();
        return byteBuffer;
    }

    @Override
    public final void validate(Object object) {
        ByteBuffer byteBuffer = (ByteBuffer)object;
        byteBuffer.getClass();
        boolean bl = true;
        boolean bl2 = byteBuffer.capacity() == 4098;
        boolean bl3 = !byteBuffer.isDirect();
        // Passes only a heap buffer of capacity exactly 4098; anything else reaches
        // CheckFailures.fail.
        if (!bl2 || !bl3) {
            bl = false;
        }
        if (bl) {
            return;
        }
        CheckFailures.fail("Check failed.");
    }

    public ByteBufferPolicy(int n) {
        super(n);
    }
}
