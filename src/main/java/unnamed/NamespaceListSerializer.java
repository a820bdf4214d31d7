/*
 * Serializes a NamespaceContext2 as a list of XmlNamespaceNode values: a list serializer handles
 * the data, and a wrapped descriptor exposes it under a fixed serial name. Deserializing builds a
 * NamespaceContext2 from the decoded list, and serializing turns the context into a list first.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import java.util.List;

public final class NamespaceListSerializer implements KSerializer<Object> {
    public final KSerializer listSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(XmlNamespaceNode.DEFAULT);
    public final kotlinx.serialization.descriptors.WrappedSerialDescriptor descriptor;

    public NamespaceListSerializer() {
        SerialDescriptor original = this.listSerializer.getDescriptor();
        kotlinx.serialization.descriptors.WrappedSerialDescriptor wrapper;
        // The wrapped name must not be blank and must differ from the list descriptor's own serial
        // name, or construction fails.
        if (!StringUtils2.isBlank("nl.adaptivity.xmlutil.SimpleNamespaceContext")) {
            if ("nl.adaptivity.xmlutil.SimpleNamespaceContext".equals(original.getSerialName())) {
                String message = StringConcat.builderOf("The name of the wrapped descriptor (", "nl.adaptivity.xmlutil.SimpleNamespaceContext", ") cannot be the same as the name of the original descriptor (").append(original.getSerialName()).append(')').toString();
                throw new IllegalArgumentException(message.toString());
            }

            // When the original has a primitive kind, checkNameIsNotAPrimitive also checks the new
            // name.
            if (original.getKind() instanceof kotlinx.serialization.descriptors.PrimitiveKind) {
                kotlinx.serialization.internal.PrimitivesKt.checkNameIsNotAPrimitive("nl.adaptivity.xmlutil.SimpleNamespaceContext");
            }

            wrapper = new kotlinx.serialization.descriptors.WrappedSerialDescriptor("nl.adaptivity.xmlutil.SimpleNamespaceContext", original);
        } else {
            ThrowHelper.throwIllegalArgument("Blank serial names are prohibited");
            wrapper = null;
        }

        this.descriptor = wrapper;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Calling getClass on the argument makes a null decoder fail with NullPointerException
        // before any decoding.
        decoder.getClass();
        return new NamespaceContext2((List) this.listSerializer.deserialize(decoder));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NamespaceContext2 context = (NamespaceContext2) value;
        encoder.getClass();
        context.getClass();
        // toList builds a list from the context's iteration so the shared list serializer can
        // write it.
        this.listSerializer.serialize(encoder, kotlin.collections.CollectionsKt.toList(context));
    }
}
