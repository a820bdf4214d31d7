package unnamed;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The serializer of an element's attributes (the "attributes" element of the element descriptor that
 * ActionDispatcher2 kind 8 builds): a map from attribute name to value, as descriptor says.
 */
public final class Schema {
    public static final Schema instance = new Schema();

    public final SerialDescriptor descriptor = BuiltinSerializersKt.MapSerializer(
            BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE),
            BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE)).getDescriptor();

    private Schema() {
    }
}
