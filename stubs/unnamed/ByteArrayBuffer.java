// Stands in for media3's ParsableByteArray as the recovered extractors use it: a byte array with a read
// position and a limit, read big-endian unless a method says otherwise.
package unnamed;

import java.nio.ByteOrder;
import java.nio.charset.Charset;

public final class ByteArrayBuffer {
    public byte[] data;
    public int position;
    public int limit;

    public ByteArrayBuffer() {
        this.data = new byte[0];
    }

    public ByteArrayBuffer(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public ByteArrayBuffer(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    /** Makes room for limit bytes, keeping the array when it is large enough, and reads from 0. */
    public void reset(int limit) {
        reset(limit, this.data.length < limit ? new byte[limit] : this.data);
    }

    /** Reads data from 0 up to limit. */
    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public int bytesLeft() {
        return this.limit - this.position;
    }

    public void setLimit(int limit) {
        if (limit < 0 || limit > this.data.length) {
            throw new IllegalArgumentException("limit " + limit);
        }
        this.limit = limit;
    }

    public void setPosition(int position) {
        if (position < 0 || position > this.limit) {
            throw new IllegalArgumentException("position " + position);
        }
        this.position = position;
    }

    public void skipBytes(int bytes) {
        setPosition(this.position + bytes);
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(this.data, this.position, buffer, offset, length);
        this.position += length;
    }

    public int readUnsignedByte() {
        return this.data[this.position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public int readInt() {
        return (readUnsignedByte() << 24) | (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public int readUnsignedInt24() {
        return (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public long readLong() {
        return ((long) readInt() << 32) | (readInt() & 0xFFFFFFFFL);
    }

    public long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    public long readUnsignedIntLE() {
        return (readUnsignedByte() | (readUnsignedByte() << 8) | (readUnsignedByte() << 16) | ((long) readUnsignedByte() << 24)) & 0xFFFFFFFFL;
    }

    public String readString(int length, Charset charset) {
        String text = new String(this.data, this.position, length, charset);
        this.position += length;
        return text;
    }

    /** The char at index in order; the position does not move. */
    public char readChar(int index, ByteOrder order) {
        int first = this.data[index] & 0xFF;
        int second = this.data[index + 1] & 0xFF;
        return (char) (order == ByteOrder.BIG_ENDIAN ? (first << 8) | second : (second << 8) | first);
    }
}
