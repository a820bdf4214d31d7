/*
 * Wraps another ProtoWriter and forwards each write unchanged: the same index and value reach the
 * delegate, with nothing buffered, counted or filtered in between.
 */
package unnamed;

/** A writer that passes every field on to the writer it wraps. */
public final class ScopedWriter implements ProtoWriter {
    /**
     * Set once at construction; every call goes to it.
     */
    public final ProtoWriter delegate;

    public ScopedWriter(ProtoWriter delegate) {
        this.delegate = delegate;
    }

    /**
     * Fields with no payload are passed on too, by index alone.
     */
    @Override
    public void writeEmpty(int index) {
        delegate.writeEmpty(index);
    }

    @Override
    public void writeLong(int index, long value) {
        delegate.writeLong(index, value);
    }

    @Override
    public void writeInt(int index, int value) {
        delegate.writeInt(index, value);
    }

    @Override
    public void writeString(int index, String value) {
        delegate.writeString(index, value);
    }

    @Override
    public void writeBytes(int index, byte[] value) {
        delegate.writeBytes(index, value);
    }
}
