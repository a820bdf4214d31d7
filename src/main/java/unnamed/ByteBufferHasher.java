/*
 * Collects little-endian input in a staging buffer and hands it to subclasses in fixed-size
 * chunks, with any final partial chunk passed to processRemaining before makeHash builds the
 * result. Each primitive put writes to the buffer and then calls flushIfLow, which drains whole
 * chunks so at least eight bytes stay free. Large byte inputs go through putBuffer, which can
 * process chunks straight from the input.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class ByteBufferHasher extends AbstractHashBuilder {

   public final ByteBuffer buffer;
   public final byte capacity;
   public final byte chunkSize;

   public ByteBufferHasher(int chunkSize, int capacity) {
      // The capacity must be a whole multiple of chunkSize so that a full buffer drains
      // completely. Both sizes are narrowed to byte below, so they keep their value only from -128
      // to 127.
      TransitUiUtils.checkStateDeferred(capacity % chunkSize == 0);
      // Example: chunkSize 4 and capacity 16 give a 23-byte buffer; after two putLong calls the
      // position is 16 and 7 bytes remain, so flushIfLow drains four chunks and compacts back to
      // position 0.
      this.buffer = ByteBuffer
              .allocate(capacity + 7)
              .order(ByteOrder.LITTLE_ENDIAN);
      this.capacity = (byte) capacity;
      this.chunkSize = (byte) chunkSize;
   }


   @Override
   public final HashBuilder putInt(int i) {
      this.buffer.putInt(i);
      this.flushIfLow();
      return this;
   }

   @Override
   public final HashBuilder putLong(long value) {
      this.buffer.putLong(value);
      this.flushIfLow();
      return this;
   }

   @Override
   public final HashBuilder putByte(byte b) {
      this.buffer.put(b);
      this.flushIfLow();
      return this;
   }

   @Override
   public final HashBuilder putChar(char c) {
      this.buffer.putChar(c);
      this.flushIfLow();
      return this;
   }

   @Override
   public final HashBuilder putBytes(byte[] bytes, int offset, int length) {
      this.putBuffer(ByteBuffer.wrap(bytes, offset, length)
              .order(ByteOrder.LITTLE_ENDIAN));
      return this;
   }

   @Override
   public final HashBuilder putBytes(ByteBuffer buffer) {
      // The caller's byte order is restored in finally even if a chunk processor throws, but the
      // caller's position still advances past every byte consumed.
      ByteOrder order = buffer.order();

      try {
         buffer.order(ByteOrder.LITTLE_ENDIAN);
         this.putBuffer(buffer);
      } finally {
         buffer.order(order);
      }

      return this;
   }

   public abstract void processChunk(ByteBuffer buffer);

   public abstract void processRemaining(ByteBuffer buffer);

   public abstract com.google.common.hash.b makeHash();

   @Override
   public final com.google.common.hash.b hash() {
      this.flushChunks();
      ByteBuffer buffer = this.buffer;
      // After flushChunks fewer than chunkSize bytes are left; flip exposes them, and moving
      // position to limit marks them consumed.
      buffer.flip();
      if (buffer.remaining() > 0) {
         this.processRemaining(buffer);
         buffer.position(buffer.limit());
      }

      return this.makeHash();
   }

   public final void flushIfLow() {
      if (this.buffer.remaining() < 8) {
         this.flushChunks();
      }

   }

   public final void flushChunks() {
      ByteBuffer buffer = this.buffer;
      buffer.flip();

      // The loop relies on processChunk advancing the position; compact then moves the leftover
      // partial chunk to the front and returns the buffer to write mode.
      while (buffer.remaining() >= this.chunkSize) {
         this.processChunk(buffer);
      }

      buffer.compact();
   }

   public final void putBuffer(ByteBuffer input) {
      if (input.remaining() <= this.buffer.remaining()) {
         this.buffer.put(input);
         this.flushIfLow();
         return;
      }
      // Example: capacity 32, chunkSize 8, position 5 and 50 input bytes: 27 bytes fill the buffer
      // to 32, the flush drains four chunks, two chunks are read straight from input, and the last
      // 7 bytes are staged.
      int toFill = this.capacity - this.buffer.position();

      for (int index = 0; index < toFill; ++index) {
         this.buffer.put(input.get());
      }

      this.flushChunks();

      while (input.remaining() >= this.chunkSize) {
         this.processChunk(input);
      }

      this.buffer.put(input);
   }

   @Override
   public final DataSink writeInt(int i) {
      this.putInt(i);
      return this;
   }

   @Override
   public final DataSink writeLong(long value) {
      this.putLong(value);
      return this;
   }
}
