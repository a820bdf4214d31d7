/*
 * Writes a namespace node as a two-field structure, its prefix and then its namespace URI, both
 * plain strings. The single shared instance builds its descriptor once, in the constructor, and
 * both serialize and deserialize hand that same descriptor to the encoder or decoder, so the
 * element numbers 0 and 1 always match the names. Decoding takes the fields in any order, rejects
 * unknown indices and missing fields, and returns a node that simply holds the two strings.
 */
package unnamed;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The companion of XmlNamespaceNode, which XmlNamespaceNode.DEFAULT holds: a single instance, and the
 * serializer of one node (NamespaceListSerializer lists nodes with it), written as its prefix and
 * namespace URI.
 */
public final class XmlNamespaceNodeCompanion implements KSerializer<XmlNamespaceNode> {
    public static final XmlNamespaceNodeCompanion INSTANCE = new XmlNamespaceNodeCompanion();

    private final SerialDescriptor descriptor;

    private XmlNamespaceNodeCompanion() {
        // The builder lambda captures this one string descriptor, so both elements share it.
        final SerialDescriptor stringDescriptor = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor();
        // Elements are numbered in the order they are declared: prefix is 0 and namespaceURI is 1,
        // the numbers that serialize and deserialize use. Neither element is optional (the false
        // flag), so a format expects both.
        this.descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("namespace", new SerialDescriptor[0], builder -> {
            builder.element("prefix", stringDescriptor, Collections.emptyList(), false);
            builder.element("namespaceURI", stringDescriptor, Collections.emptyList(), false);
            return Unit.INSTANCE;
        });
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, XmlNamespaceNode value) {
        // Fields are always written in index order, prefix first.
        CompositeEncoder structure = encoder.beginStructure(this.descriptor);
        structure.encodeStringElement(this.descriptor, 0, value.getPrefix());
        structure.encodeStringElement(this.descriptor, 1, value.getNamespaceURI());
        structure.endStructure(this.descriptor);
    }

    @Override
    public XmlNamespaceNode deserialize(Decoder decoder) {
        CompositeDecoder structure = decoder.beginStructure(this.descriptor);
        String prefix = null;
        String namespaceURI = null;
        // Reads indices until DECODE_DONE, so a format may deliver the fields in any order; a
        // repeated index overwrites the earlier value.
        for (int index = structure.decodeElementIndex(this.descriptor); index != CompositeDecoder.DECODE_DONE; index = structure.decodeElementIndex(this.descriptor)) {
            if (index == 0) {
                prefix = structure.decodeStringElement(this.descriptor, 0);
            } else if (index == 1) {
                namespaceURI = structure.decodeStringElement(this.descriptor, 1);
            } else {
                throw new SerializationException("Unknown index " + index);
            }
        }
        structure.endStructure(this.descriptor);
        // A field that never arrived is caught here, after the structure ends; for example, input
        // holding only a prefix fails.
        if (prefix == null || namespaceURI == null) {
            throw new SerializationException("A namespace needs its prefix and namespaceURI");
        }
        // Copies into finals so the anonymous node can capture them.
        final String nodePrefix = prefix;
        final String nodeNamespaceURI = namespaceURI;
        return new XmlNamespaceNode() {
            @Override
            public String getPrefix() {
                return nodePrefix;
            }

            @Override
            public String getNamespaceURI() {
                return nodeNamespaceURI;
            }
        };
    }
}
