package unnamed;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The serializer object of an element's content nodes: instance, and contentDescriptor, the
 * descriptor of one node, which the element descriptor (ActionDispatcher2 kind 8) lists as
 * "content". A node is written as its text.
 */
public final class ContentKeys {
    public static final ContentKeys instance = new ContentKeys();

    public static SerialDescriptor contentDescriptor =
            BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor();

    private ContentKeys() {
    }
}
