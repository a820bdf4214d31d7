/*
 * Pools direct ByteBuffers of one fixed size. Reused buffers get position and limit reset and byte
 * order set back to big-endian; their contents are not erased.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class DirectBufferPool extends ObjectPool {
   public final char capacity2;

   public DirectBufferPool(int i, int capacity) {
      super(i);
      // Stored as a char, so the size only keeps its value from 0 to 65535.
      this.capacity2 = (char) capacity;
   }

   @Override
   public final Object prepareForReuse(Object value) {
      Buffer buffer = ((Buffer) value).clear();
      return ((ByteBuffer) buffer).order(ByteOrder.BIG_ENDIAN);
   }

   @Override
   public final Object create() {
      ByteBuffer buffer = ByteBuffer.allocateDirect(this.capacity2);
      return buffer;
   }

   @Override
   public final void validate(Object value) {
      ByteBuffer byteBuffer = (ByteBuffer) value;
      // A buffer with a different capacity, or a heap buffer, is reported through
      // IllegalStateLogger.fail.
      if (byteBuffer.capacity() != this.capacity2) {
         IllegalStateLogger.fail("Check failed.");
      } else if (!byteBuffer.isDirect()) {
         IllegalStateLogger.fail("Check failed.");
      }
   }
}
