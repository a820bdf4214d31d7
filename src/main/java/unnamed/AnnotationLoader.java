package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;

/**
 * Lazy annotation lists by kind. 11 is an enum entry's annotations in a deserialized class: the
 * class's annotation loader reads them from the entry's proto, in the class's proto container.
 */
public final class AnnotationLoader implements Function0 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public AnnotationLoader(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 11: {
                DeserializedClassDescriptor classDescriptor = (DeserializedClassDescriptor) this.first;
                ProtoBuf.EnumEntry entry = (ProtoBuf.EnumEntry) this.second;
                return kotlin.collections.CollectionsKt.toList(classDescriptor.getC().getComponents().getAnnotationAndConstantLoader()
                        .loadEnumEntryAnnotations(classDescriptor.getThisAsProtoContainer$deserialization(), entry));
            }
            default:
                ErrorUtil.unexpectedBranch();
                return null;
        }
    }
}
