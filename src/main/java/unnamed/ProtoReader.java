/*
 * Abstract protobuf input reader. Subclasses supply the primitive reads, tag reading and limit
 * handling, while this class adds ZigZag decoding, a factory for array-backed readers, and message
 * skipping guarded by a nesting counter.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public abstract class ProtoReader {
	/**
	 * Nesting level tracked by skipMessage; each skipped field raises it by one and lowers it
	 * again when skipField returns.
	 */
	public int recursionDepth;
	public androidx.datastore.preferences.protobuf.i input;
	
	public ProtoReader() {
		super();
	}
	
	
	/**
	 * Reverses ZigZag encoding: the unsigned shift halves the value and the low bit chooses
	 * negation. For example, 3 gives 1 ^ -1 = -2, and 4 gives 2 ^ 0 = 2.
	 */
	public static int decodeZigZag32(final int n) {
		return n >>> 1 ^ -(n & 0x1);
	}
	
	/**
	 * Same mapping for 64-bit values; for example, 1 gives 0 ^ -1 = -1.
	 */
	public static long decodeZigZag64(final long n) {
		return n >>> 1 ^ -(n & 0x1L);
	}
	
	/** Creates a reader over the given byte range, limited to {@code len} bytes. */
	public static androidx.datastore.preferences.protobuf.e newInstance(byte[] buf, final int off, final int len, final boolean bufferIsImmutable) {
		// The reader is built over buf starting at off and spanning len bytes; bufferIsImmutable
		// is passed through unchanged.
		androidx.datastore.preferences.protobuf.e result = new androidx.datastore.preferences.protobuf.e(buf, off, len, bufferIsImmutable);
		try {
			result.h(len);
			return result;
		}catch (InvalidProtocolBufferException e) {
			ProtoLog.rethrow(e);
			return null;
		}
	}
	
	public abstract boolean skipField(final int tag) throws IOException;
	
	/**
	 * Skips fields until a zero tag is read or a field cannot be skipped,
	 * allowing at most 100 nested levels.
	 */
	public final void skipMessage() throws IOException {
		int tag;
		boolean continueSkipping;
		do {
			tag = this.readTag();
			// A zero tag ends skipping normally without touching the depth counter.
			if (tag != 0) {
				// The check comes before the increment, so entering at depth 100 throws, which
				// caps active skipField calls at 100.
				if (this.recursionDepth >= 100) {
					throw InvalidProtocolBufferException.recursionLimitExceeded();
				}
				// The counter is raised around skipField, so any re-entry into skipMessage from
				// skipField sees the deeper level.
				this.recursionDepth++;
				// When skipField returns false, the loop stops even though more input may follow.
				continueSkipping = this.skipField(tag);
				this.recursionDepth--;
			}
			else {
				return;
			}
		}
		while (continueSkipping);
	}
	
	public abstract void popLimit(final int oldLimit) throws InvalidProtocolBufferException;
	
	public abstract int getTotalBytesRead();
	
	public abstract boolean readBool() throws IOException;
	
	public abstract void checkLastTagWas(final int value);
	
	public abstract boolean readBoolean() throws IOException;
	
	public abstract double readDouble() throws IOException;
	
	public abstract float readFloat() throws IOException;
	
	public abstract int readInt32() throws IOException;
	
	public abstract int readUInt32() throws IOException;
	
	public abstract long readInt64() throws IOException;
	
	public abstract int readFixed32() throws IOException;
	
	public abstract long readFixed64() throws IOException;
	
	public abstract int readSFixed32() throws IOException;
	
	public abstract long readSFixed64() throws IOException;
	
	public abstract int readSInt32() throws IOException;
	
	public abstract long readSInt64() throws IOException;
	
	public abstract String readString() throws IOException;
	
	public abstract ByteString readBytes() throws IOException;
	
	public abstract int readTag() throws IOException;
	
	public abstract int readRawVarint32() throws IOException;
	
	public abstract long readRawVarint64() throws IOException;
	
	public abstract int pushLimit(final int byteLimit) throws InvalidProtocolBufferException;
	
	public abstract String readStringRequireUtf8() throws IOException;
}
