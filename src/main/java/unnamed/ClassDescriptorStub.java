package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

/**
 * Base class with fixed answers: final, enum entry, default visibility, and no type parameters,
 * sealed subclasses or context receivers. Subclasses supply the type constructor and the scopes.
 */
public abstract class ClassDescriptorStub implements ClassDescriptorApi, DescriptorNode {
    public ClassDescriptorStub getOriginal() {
        return this;
    }

    public MemberScope getEmptyScope() {
        return EmptyMemberScope.INSTANCE;
    }

    /**
     * Always throws. Callers must not expect a value from it.
     */
    public SimpleTypeRef getUnsupportedDescriptor() {
        throw new UnsupportedOperationException();
    }

    @Override
    public List getDeclaredTypeParameters() {
        List returnValue = Collections.emptyList();
        return returnValue;
    }

    public MemberScope getDefaultReturnType() {
        // The call on the containing module runs before the scope is built, and its result is
        // discarded.
        kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.h(DescriptorUtils.containingModule(this));
        return getTypeForKind(TypeRefiners.defaultRefiner);
    }

    /**
     * Ignores the refiner and returns the empty scope. Subclasses override it to expose real
     * members.
     */
    public MemberScope getTypeForKind(TypeRefiner kind) {
        return EmptyMemberScope.INSTANCE;
    }

    public DescriptorRef getCompanionDescriptor() {
        return null;
    }

    public InlineClassRepresentation getInlineClassRepresentation() {
        return null;
    }

    public boolean isExternal() {
        return false;
    }

    public boolean isExpect() {
        return false;
    }

    public boolean isActual() {
        return false;
    }

    @Override
    public DescriptorVisibility getVisibility() {
        return DescriptorVisibilities.defaultVisibility;
    }

    public boolean isFun() {
        return false;
    }

    public boolean isInline() {
        return false;
    }

    @Override
    public Modality getModality() {
        return Modality.FINAL;
    }

    public Collection getSealedSubclasses() {
        Collection returnValue = Collections.emptyList();
        return returnValue;
    }

    @Override
    public abstract TypeConstructorRef getTypeConstructor();

    public List getContextReceivers() {
        List returnValue = Collections.emptyList();
        return returnValue;
    }

    public ClassKind getClassKind() {
        return ClassKind.ENUM_ENTRY;
    }

    public MemberScope substituteMember(TypeProjectionBase substitution, TypeRefiner kind) {
        // An empty substitution returns the scope unwrapped. Only a non-empty one is wrapped in a
        // SubstitutingScope.
        if (substitution.isEmpty()) {
            return getTypeForKind(kind);
        }
        kotlin.reflect.jvm.internal.impl.types.b typeSubstitutor = new kotlin.reflect.jvm.internal.impl.types.b(substitution);
        return new SubstitutingScope(getTypeForKind(kind), typeSubstitutor);
    }

    public abstract MemberScope getInnerClassesScope();

    public abstract MemberScope getMemberScope(TypeProjectionBase substitution);
}
