/*
 * Implements a kotlinx.serialization serializer for Kotlin Long. Each value is read or written as
 * a single long through the decoder or encoder, and the class uses one shared descriptor.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.KSerializer;

public final class LongSerializer implements KSerializer {
    public static final LongSerializer INSTANCE = new LongSerializer();
    public static final SerialDescriptor DESCRIPTOR = new SerialDescriptor("kotlin.Long", ByteTypeTag.LONG);

    @Override
    public final Object deserialize(PrimitiveDecoder decoder) {
        return decoder.readLong();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any Number is accepted, and longValue() converts it, so 3.9 becomes 3. A value that is
        // not a Number fails the cast.
        long longValue = ((Number) value).longValue();
        encoder.writeLong(longValue);
    }
}
