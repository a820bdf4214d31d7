/*
 * Builds, when invoked, the set of member names for the class descriptor held in the
 * MultiRoleHolder target's fourth field. The switch has only a default branch, so every kind runs
 * it. That branch gathers function and property names from each supertype's member scope, then
 * adds the names of functions and properties declared in the class's protobuf metadata.
 */
package unnamed;

import java.util.HashSet;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/**
 * A no-argument function whose body is picked by kind, on the captured target.
 */
public final class DispatchingThunk implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final byte kind;

    public DispatchingThunk(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Kind 18 (an enum class's entry descriptors, MultiRoleHolder kind 19, whose fourth is the enum
     * class): the names of the members every enum entry has, that is the functions and properties
     * its supertypes contribute and those the class itself declares.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                DeserializedClassDescriptor descriptor = (DeserializedClassDescriptor) ((MultiRoleHolder) this.target).fourth;
                // A set merges repeats, so a name both inherited and declared, or shared by
                // several overloads, appears once.
                HashSet<Name> names = new HashSet<>();
                for (KotlinType supertype : descriptor.getTypeConstructor().getSupertypes()) {
                    for (DeclarationDescriptor member : supertype.getMemberScope().getContributedDescriptors(DescriptorKindFilter.ALL,
                            MemberScope.Companion.getALL_NAME_FILTER())) {
                        // Only functions and properties count; other contributed descriptors, such
                        // as nested classes, are skipped.
                        if (member instanceof SimpleFunctionDescriptor || member instanceof PropertyDescriptor) {
                            names.add(member.getName());
                        }
                    }
                }
                // Names in the class proto are stored as indices, which this resolver turns into
                // Name values.
                NameResolver nameResolver = descriptor.getC().getNameResolver();
                for (ProtoBuf.Function function : descriptor.getClassProto().getFunctionList()) {
                    names.add(NameResolverUtilKt.getName(nameResolver, function.getName()));
                }
                for (ProtoBuf.Property property : descriptor.getClassProto().getPropertyList()) {
                    names.add(NameResolverUtilKt.getName(nameResolver, property.getName()));
                }
                // The set is returned as a mutable HashSet with no fixed order.
                return names;
            }
        }
    }
}
