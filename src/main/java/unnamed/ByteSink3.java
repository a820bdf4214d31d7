/*
 * Declares a buffered byte sink with array writes, copies from a ByteSource, fixed-width integer
 * writes and an emitBuffer step.
 */
package unnamed;

public interface ByteSink3 extends ByteSink2 {

    Buffer2 getBuffer();

    void write(byte[] source, int offset, int byteCount);

    long writeAllFromByIncreasing(ByteSource source);

    void writeFromByDecreasing(ByteSource source, long byteCount);

    void writeByte(byte b);

    void writeShort(short s);
    void writeInt(int i);
    void writeLong(long v);

            void emitBuffer();

}
