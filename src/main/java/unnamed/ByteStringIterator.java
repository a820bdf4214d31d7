/*
 * Walks a ByteString one byte at a time from index 0 to the size it had when the iterator was
 * made.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;

public final class ByteStringIterator
extends ByteIteratorBase {
    public int position;
    public final int limit;
    public final ByteString bytes;

    public ByteStringIterator(ByteString byteString) {
        this.bytes = byteString;
        this.position = 0;
        this.limit = byteString.size();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.limit;
    }

    @Override
    public final byte nextByte() {
        int bytesPosition = this.position;
        if (bytesPosition < this.limit) {
            this.position = bytesPosition + 1;
            return this.bytes.internalByteAt(bytesPosition);
        }
        // Reading past the end goes to throwExhausted; the 0 is returned only if that call returns
        // normally.
        IterationErrors.throwExhausted();
        return 0;
    }
}
