/*
 * Describes a constructor read from serialized metadata. It keeps the protobuf message, type
 * table, name resolver and container source so that signatures can be resolved later. Both copy
 * hooks funnel into `createCopy`, which carries that context and the copied state into the new
 * descriptor. The external, inline, suspend and expect flags are fixed to false.
 */
package unnamed;

import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class DeserializedConstructorDescriptor extends FunctionDescriptorBase2 implements ConstructorDescriptorBase {
    public final ProtoBuf.Constructor constructorProto;
    public final ResourceLookup typeTable;
    public final TypeList source;
    public final NameResolution nameResolver;
    public final ContainerSource containerSource;

    public DeserializedConstructorDescriptor(ClassDescriptorStub classDescriptorBase, ConstructorRef original, Annotations annotations, boolean z, CallableMemberDescriptor$Kind kind, ProtoBuf.Constructor protoBuf$Constructor, ResourceLookup resourceLookup, TypeList typeList, NameResolution nameResolution, ContainerSource containerSource, SourceRef sourceElement) {
        // A null source element is replaced by `SourceRef.NONE`. The class, annotations and kind
        // must be non-null or construction fails.
        super(Objects.requireNonNull(classDescriptorBase), original, Objects.requireNonNull(annotations), z, Objects.requireNonNull(kind), sourceElement == null ? SourceRef.NONE : sourceElement);
        // Only the type table and name resolver are null-checked here. The proto, type list and
        // container source are stored as given.
        resourceLookup.getClass();
        nameResolution.getClass();
        this.constructorProto = protoBuf$Constructor;
        this.typeTable = resourceLookup;
        this.source = typeList;
        this.nameResolver = nameResolution;
        this.containerSource = containerSource;
    }

    @Override
    public final ResourceLookup getTypeTable() {
        return this.typeTable;
    }

    @Override
    public final ContainerSource getContainerSource() {
        return this.containerSource;
    }

    @Override
    public final kotlin.reflect.jvm.internal.impl.protobuf.MessageLite getProto() {
        return this.constructorProto;
    }

    /**
     * The name argument is ignored in both copy hooks, since a constructor copy keeps no separate
     * name.
     */
    @Override
    public final CopyableFunction newCopyBuilder(Annotations annotations, KotlinType kotlinType, FunctionRef owner, Name errorNameUtil, SourceRef sourceElement, CallableMemberDescriptor$Kind kind) {
        return createCopy(kotlinType, owner, kind, annotations, sourceElement);
    }

    @Override
    public final FunctionDescriptorBase2 doCopy(Annotations annotations, KotlinType kotlinType, FunctionRef owner, Name errorNameUtil, SourceRef sourceElement, CallableMemberDescriptor$Kind kind) {
        return createCopy(kotlinType, owner, kind, annotations, sourceElement);
    }

    public final DeserializedConstructorDescriptor createCopy(KotlinType kotlinType, FunctionRef owner, CallableMemberDescriptor$Kind kind, Annotations annotations, SourceRef sourceElement) {
        kotlinType.getClass();
        kind.getClass();
        annotations.getClass();
        // The type argument is cast to the containing class and the owner to a constructor
        // reference. Callers must pass those types or the cast fails. The primary flag is taken
        // from this descriptor.
        DeserializedConstructorDescriptor deserializedConstructorDescriptor = new DeserializedConstructorDescriptor((ClassDescriptorStub) kotlinType, (ConstructorRef) owner, annotations, this.primary, kind, this.constructorProto, this.typeTable, this.source, this.nameResolver, this.containerSource, sourceElement);
        // Copied state is shared into the copy so that it survives the copy.
        deserializedConstructorDescriptor.copiedState = this.copiedState;
        return deserializedConstructorDescriptor;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public final boolean isExpect() {
        return false;
    }

    @Override
    public final TypeList getSource() {
        return this.source;
    }
}
