/*
 * Resolves deserialization inputs through one shared context, with the byte given at construction
 * choosing the lookup. Kind 0 turns a name-table index into a classifier, whether local or
 * module-level. Kind 1 turns an index into a module-level ResolvedClass, or null. Any other kind
 * turns a ProtoBuf.Type into a type through the type table. All three read their tables from
 * context.a_3.
 */
package unnamed;

import java.util.Set;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class TypeDescriptorLambda implements UnaryFunction {
    public final byte kind;
    public final kotlin.reflect.jvm.internal.impl.serialization.deserialization.a context;

    public TypeDescriptorLambda(kotlin.reflect.jvm.internal.impl.serialization.deserialization.a ctx, byte key) {
        this.kind = key;
        this.context = ctx;
    }

    @Override
    public final Object invoke(Object input) {
        byte kind = this.kind;
        ResolvedClass resolvedClass = null;
        kotlin.reflect.jvm.internal.impl.serialization.deserialization.a context = this.context;
        switch (kind) {
            case 0:
                {
                    int id = ((Number) input).intValue();
                    DataBundle data = context.a_3;
                    // The index is looked up in the name table held in data.second, and the
                    // resulting id's isLocal flag picks the branch.
                    ClassIdentifier classId = NameTableUtils.classIdAt((NameTable) data.second, id);
                    boolean isLocal = classId.isLocal;
                    DeserializerParts parts = (DeserializerParts) data.first;
                    Classifier classifier;
                    if (isLocal) {
                        LocalClassDeserializer deserializer = parts.classDeserializer;
                        Set classIds = LocalClassDeserializer.classIds;
                        // Local ids go to the class deserializer with a null second argument,
                        // while other ids go to a.b together with the module.
                        classifier = deserializer.deserialize(classId, null);
                    } else {
                        classifier = kotlin.reflect.jvm.internal.impl.descriptors.a.b(parts.module, classId);
                    }
                    return classifier;
                }
            case 1:
                {
                    int id = ((Number) input).intValue();
                    DataBundle data = context.a_3;
                    ClassIdentifier classId = NameTableUtils.classIdAt((NameTable) data.second, id);
                    // Unlike kind 0, a local id gives null here, as does any classifier that is
                    // not a ResolvedClass.
                    if (!classId.isLocal) {
                        ModuleInfo module = ((DeserializerParts) data.first).module;
                        module.getClass();
                        Classifier classifier = kotlin.reflect.jvm.internal.impl.descriptors.a.b(module, classId);
                        if (classifier instanceof ResolvedClass) {
                            resolvedClass = (ResolvedClass) classifier;
                        }
                    }
                    return resolvedClass;
                }
            default:
                {
                    ProtoBuf.Type it = (ProtoBuf.Type) input;
                    it.getClass();
                    // The type table comes from data.fourth, and a null input has already thrown
                    // at getClass().
                    return TypeTableUtils.typeOf(it, (TypeTableData) context.a_3.fourth);
                }
        }
    }
}
