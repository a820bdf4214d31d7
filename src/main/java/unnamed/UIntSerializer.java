/*
 * Serializes UIntValue as an inline element described as kotlin.UInt over IntValueSerializer,
 * moving its int data as a plain int through the decoder's element reader and the encoder's inline
 * element.
 */
package unnamed;

final class UIntValueSerializer implements ValueSerializer {
    public static final UIntValueSerializer INSTANCE = new UIntValueSerializer();
    public static final InlineDescriptor descriptor = DescriptorFactory.buildDescriptor("kotlin.UInt", IntValueSerializer.INSTANCE);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return new UIntValue(decoder.getElementReader(descriptor).readInt());
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // A value that is not a UIntValue throws ClassCastException here.
        int data = ((UIntValue) value).data;
        encoder.encodeInlineElement(descriptor).encodeInt(data);
    }
}
