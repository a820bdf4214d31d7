package unnamed;

/** Writes numbered fields: empty, long, int, string or bytes values. */
public interface ProtoWriter {
    void writeEmpty(int index);

    void writeLong(int index, long value);

    void writeInt(int index, int value);

    void writeString(int index, String value);

    void writeBytes(int index, byte[] value);
}
