/*
 * Computes, when invoked, a deserializer lookup at a shifted index for one element of a serialized
 * callable. The shift counts the proto's context parameters plus any implicit receiver slots and
 * adds the stored index. The container, proto, kind and that sum are then passed to the
 * deserializer's g method. Functions and properties add their context parameter count, plus one
 * slot when they declare a receiver type. Constructors add no context parameters and take two
 * slots in enum classes or one in inner classes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

public final class ContextParameterCountFactory implements Function0 {
    public final kotlin.reflect.jvm.internal.impl.load.kotlin.a deserializer;
    public final ClassContainer container;
    public final kotlin.reflect.jvm.internal.impl.protobuf.MessageLite proto;
    public final AnnotatedCallableKind kind;
    public final int index;

    public ContextParameterCountFactory(kotlin.reflect.jvm.internal.impl.load.kotlin.a deserializer, ClassContainer container, kotlin.reflect.jvm.internal.impl.protobuf.MessageLite proto, AnnotatedCallableKind kind, int index) {
        this.deserializer = deserializer;
        this.container = container;
        this.proto = proto;
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        kotlin.reflect.jvm.internal.impl.protobuf.MessageLite proto = this.proto;
        boolean isFunction = proto instanceof ProtoBuf.Function;
        int receiverCount = 0;
        // Only Function and Property messages carry a context parameter count here, and any other
        // message counts zero.
        int contextCount = isFunction ? ((ProtoBuf.Function)proto).getContextParameterCount() : (proto instanceof ProtoBuf.Property ? ((ProtoBuf.Property)proto).getContextParameterCount() : 0);
        if (isFunction) {
            ProtoBuf.Function function = (ProtoBuf.Function) proto;
            if (function.hasReceiverType() || function.hasReceiverTypeId()) {
                receiverCount = 1;
            }
        } else if (proto instanceof ProtoBuf.Property) {
            ProtoBuf.Property property = (ProtoBuf.Property) proto;
            if (property.hasReceiverType() || property.hasReceiverTypeId()) {
                receiverCount = 1;
            }
        } else {
            // Messages that are not a function, property or constructor are rejected before any
            // lookup takes place.
            if (!(proto instanceof ProtoBuf.Constructor)) {
                throw new UnsupportedOperationException("Unsupported message: " + String.valueOf(proto.getClass()));
            }
            // For constructors the container must be a ClassProto, or this cast throws
            // ClassCastException.
            ClassProto classProto = (ClassProto) this.container;
            // Example: a constructor of an enum class at stored index 0 passes 0 + 2 + 0 = 2, and
            // a constructor of an inner class passes 1.
            if (classProto.kind == ProtoBuf.Class.Kind.ENUM_CLASS) {
                receiverCount = 2;
            } else if (classProto.inner) {
                receiverCount = 1;
            }
        }
        // Example: a function with 2 context parameters and a receiver type, at stored index 1,
        // passes 2 + 1 + 1 = 4.
        return this.deserializer.g(this.container, proto, this.kind, contextCount + receiverCount + this.index);
    }
}
