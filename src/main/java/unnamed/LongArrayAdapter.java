/*
 * Adapts unsigned-long arrays for serialization through a growable builder. Decoding appends each
 * inline-decoded long at the builder's position, and encoding writes the first i stored values in
 * order. The shared INSTANCE uses UnsignedLongSerializer for the elements.
 */
package unnamed;

public final class LongArrayAdapter extends ArrayAdapterBase {
    public static final LongArrayAdapter INSTANCE = new LongArrayAdapter(UnsignedLongSerializer.INSTANCE);

    public LongArrayAdapter(ValueSerializer serializer) {
        super(serializer);
    }

    @Override
    public final int size(Object collection) {
        ReadOnlyULongArray readOnlyULongArray = (ReadOnlyULongArray) collection;
        return readOnlyULongArray.storage.length;
    }

    @Override
    public final Object emptyValue() {
        long[] values = new long[0];
        return new ReadOnlyULongArray(values);
    }

    @Override
    public final void readElement(ElementDecoder decoder, int i, Object obj) {
        ULongArrayBuilder builder = (ULongArrayBuilder) obj;
        builder.getClass();
        long p = decoder.decodeInlineElement(this.descriptor, i).decodeLong();
        // Capacity is ensured before the write so that buffer[position] is in range, and the
        // position then advances by one.
        ArrayBuilders.ensureDefaultCapacity(builder);
        long[] values = builder.buffer;
        int i2 = builder.position;
        builder.position = i2 + 1;
        values[i2] = p;
    }

    @Override
    public final Object toBuilder(Object obj) {
        ReadOnlyULongArray readOnlyULongArray = (ReadOnlyULongArray) obj;
        long[] values = readOnlyULongArray.storage;
        ULongArrayBuilder builder = new ULongArrayBuilder();
        // The builder takes the existing array with its position at the end, so decoded elements
        // are appended after the current values.
        builder.buffer = values;
        builder.position = values.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final void writeElements(ElementEncoder encoder, Object obj, int i) {
        long[] storage = ((ReadOnlyULongArray) obj).storage;
        encoder.getClass();
        // Only indexes below i are written. An i larger than the storage length would throw
        // ArrayIndexOutOfBoundsException.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeInlineElement(this.descriptor, i2).encodeLong(storage[i2]);
        }
    }
}
