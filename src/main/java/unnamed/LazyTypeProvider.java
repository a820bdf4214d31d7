/*
 * Defers one of two Kotlin reflection computations until invoke is called, with kind choosing
 * which and the two Object fields holding its inputs. Kind 0 deserializes a protobuf type using
 * the deserialization scope and type context stored as a pair on the owner; any other kind builds
 * a constructor descriptor for a type alias from an underlying constructor. Nothing is cached
 * here, so each invoke repeats the work.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class LazyTypeProvider implements ValueFactory
{
    public final byte kind;
    /**
     * For kind 0 the owner, for other kinds the AliasConstructorDescriptor; third is the protobuf
     * type or the underlying constructor.
     */
    public final Object second;
    public final Object third;

    public LazyTypeProvider(final Object second, final Object third, final byte kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        final Object third = this.third;
        final Object second = this.second;
        switch (kind) {
            default: {
                // Builds the constructor seen through the type alias; null when the alias has no class descriptor.
                final AliasConstructorDescriptor descriptor = (AliasConstructorDescriptor)second;
                final FunctionDescriptorBase2 constructor = (FunctionDescriptorBase2)third;
                final TypeAliasDescriptor typeAlias;
                // The result is created before the class-descriptor check, taking annotations and
                // kind from the constructor and the source from the alias.
                ConstructorDescriptorBase result = new AliasConstructorDescriptor(descriptor.storageManager, descriptor.typeAlias, constructor, descriptor, constructor.getAnnotations(), Objects.requireNonNull(constructor.getKind()), Objects.requireNonNull((typeAlias = descriptor.typeAlias).getSource()));
                AliasConstructorDescriptor.FACTORY.getClass();
                final ClassDescriptorStub classDescriptor = typeAlias.getClassDescriptor();
                final ReceiverParameter noReceiver = null;
                final kotlin.reflect.jvm.internal.impl.types.b substitutor;
                if (classDescriptor == null) {
                    substitutor = null;
                }
                else {
                    substitutor = kotlin.reflect.jvm.internal.impl.types.b.d(typeAlias.getExpandedType());
                }
                // This null test also covers any null coming from the call on the expanded type.
                if (substitutor == null) {
                    result = null;
                }
                else {
                    final ReceiverParameter dispatchReceiver = constructor.dispatchReceiver;
                    final ReceiverParameter substitutedReceiver = dispatchReceiver != null ? dispatchReceiver.substitute(substitutor) : noReceiver;
                    final Iterable contextReceivers = constructor.getContextReceivers();
                    contextReceivers.getClass();
                    // Capacity is the receivers' size when they form a Collection, otherwise 10.
                    final ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(contextReceivers, 10));
                    for (final ReceiverParameter receiver : (Iterable<ReceiverParameter>)contextReceivers) {
                        list.add(receiver.substitute(substitutor));
                    }
                    final List typeParameters = typeAlias.getDeclaredTypeParameters();
                    final List valueParameters = descriptor.getValueParameters();
                    final ResultClassifier returnType = descriptor.returnType;
                    returnType.getClass();
                    // Initialization comes last, after the dispatch receiver and each context
                    // receiver, in order, pass through substitute; type parameters come from the
                    // alias, value parameters and return type from the alias descriptor, and
                    // modality is FINAL.
                    result.initialize(null, substitutedReceiver, list, typeParameters, valueParameters, returnType, Modality.FINAL, typeAlias.visibility);
                }
                return result;
            }
            case 0: {
                final kotlin.reflect.jvm.internal.impl.serialization.deserialization.a owner = (kotlin.reflect.jvm.internal.impl.serialization.deserialization.a)second;
                final ProtoBuf.Type protoBuf$Type = (ProtoBuf.Type)third;
                // a_3.first must be a DeserializationScope and a_3.second a TypeContext, or the
                // casts fail.
                final ValuePair context = owner.a_3;
                return ((DeserializationScope)context.first).typeDeserializer.deserialize(protoBuf$Type, (TypeContext)context.second);
            }
        }
    }
}
