/*
 * Base descriptor for a class whose members are all empty. Fixed defaults answer most queries:
 * final modality, enum entry kind, default visibility, and no type parameters, companion, sealed
 * subclasses or context receivers. Subclasses supply only the type constructor and the two
 * abstract scopes. Scope lookups go through getTypeForKind, which returns the empty member scope
 * here, so overriding it changes getDefaultReturnType and substituteMember together.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.InlineClassRepresentation;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.SubstitutingScope;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public abstract class ClassDescriptorStub implements ClassDescriptor, DeclarationDescriptor {
    /**
     * Returns itself, since the descriptor is its own original rather than a substituted copy.
     */
    public ClassDescriptorStub getOriginal() {
        return this;
    }

    public MemberScope getEmptyScope() {
        return MemberScope.Empty.INSTANCE;
    }

    public SimpleType getUnsupportedDescriptor() {
        // Always throws; callers must not ask the stub for this type.
        throw new UnsupportedOperationException();
    }

    @Override
    public List getDeclaredTypeParameters() {
        return Collections.emptyList();
    }

    public MemberScope getDefaultReturnType() {
        // The refiner obtained from the containing module is not used. Its result is dropped, and
        // the default refiner is passed on instead.
        kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt.getKotlinTypeRefiner(DescriptorUtils.getContainingModule(this));
        return getTypeForKind(KotlinTypeRefiner.Default.INSTANCE);
    }

    /**
     * Ignores the refiner and returns the empty scope. Subclasses can override it to supply real
     * members.
     */
    public MemberScope getTypeForKind(KotlinTypeRefiner kind) {
        return MemberScope.Empty.INSTANCE;
    }

    public ClassDescriptor getCompanionDescriptor() {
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
        return DescriptorVisibilities.DEFAULT_VISIBILITY;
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
        return Collections.emptyList();
    }

    @Override
    public abstract TypeConstructor getTypeConstructor();

    public List getContextReceivers() {
        return Collections.emptyList();
    }

    public ClassKind getClassKind() {
        // Every stub reports itself as an enum entry unless a subclass overrides this.
        return ClassKind.ENUM_ENTRY;
    }

    public MemberScope substituteMember(TypeSubstitution substitution, KotlinTypeRefiner kind) {
        // An empty substitution skips wrapping and returns the unsubstituted scope directly.
        // Otherwise a substitutor built from the substitution wraps the scope, so member types are
        // rewritten through it.
        if (substitution.isEmpty()) {
            return getTypeForKind(kind);
        }
        TypeSubstitutor typeSubstitutor = TypeSubstitutor.create(substitution);
        return new SubstitutingScope(getTypeForKind(kind), typeSubstitutor);
    }

    public abstract MemberScope getInnerClassesScope();

    public abstract MemberScope getMemberScope(TypeSubstitution substitution);
}
