/*
 * A deserializer wrapper that runs a delegate on a MappedDecoder built from the incoming decoder
 * and a value mapper, and reports the delegate's descriptor as its own.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class MappedDeserializer implements Deserializer {
    public final Deserializer delegate;
    public final ValueMapper mapper;

    public MappedDeserializer(Deserializer deserializer, ValueMapper valueMapper) {
        // Both arguments are null-checked here, so a null fails at construction rather than during
        // deserialization.
        deserializer.getClass();
        valueMapper.getClass();
        this.delegate = deserializer;
        this.mapper = valueMapper;
    }

    // Wraps the decoder so that decoded values pass through the mapper.
    @Override
    public final Object deserialize(PrimitiveDecoder primitiveDecoder) {
        return this.delegate.deserialize(new MappedDecoder(primitiveDecoder, this.mapper));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.delegate.getDescriptor();
    }
}
