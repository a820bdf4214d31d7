/*
 * Acts as a type constructor that wraps one type argument projection. It has no parameters, no
 * declaration descriptor and is not denotable. Its supertypes come from a lazy value that is
 * computed on the first getSupertypes call. Equality and hashing go through `original` when it is
 * set, so a copy counts as the same constructor as the instance it points to.
 */
package unnamed;

import kotlin.Lazy;

import java.util.Collection;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

public final class CapturedType implements TypeConstructorInfo {
    public final TypeArgumentProjection projection;
    public ProviderFunction typeParameter;
    public final CapturedType original;
    public final MediaSourceResult typeParameterDescriptor;
    public final Lazy lazySupertypes;

    public CapturedType(TypeArgumentProjection projection, SupertypeComputation supertypes, MediaSourceResult descriptor, int defaultsMask) {
        // Bit 2 of defaultsMask drops the supertype computation and bit 8 drops the descriptor.
        // This overload always passes null as `original`.
        this(projection, (defaultsMask & 2) != 0 ? null : supertypes, null, (defaultsMask & 8) != 0 ? null : descriptor);
    }

    public CapturedType(TypeArgumentProjection projection, ProviderFunction typeParameter, CapturedType capturedType, MediaSourceResult mediaSourceResult) {
        this.projection = projection;
        this.typeParameter = typeParameter;
        this.original = capturedType;
        this.typeParameterDescriptor = mediaSourceResult;
        // PUBLICATION mode may run the initializer on several threads at once, but only the first
        // finished value is kept and seen by all callers.
        this.lazySupertypes = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DispatchingInitializer(this, (byte) 14));
    }

    @Override
    public final Collection getSupertypes() {
        List value = (List) this.lazySupertypes.getValue();
        // If the lazy computation yields null, callers get an empty list instead.
        return value == null ? EmptyList.INSTANCE : value;
    }

    @Override
    public final BuiltInTypes getBuiltIns() {
        kotlin.reflect.jvm.internal.impl.types.KotlinType type = this.projection.getType();
        return TypeUtilities.builtInsOf(type);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            Class otherClass = other != null ? other.getClass() : null;
            // The class must match exactly, so an instance of any other class is never equal.
            if (!CapturedType.class.equals(otherClass)) {
                return false;
            } else {
                CapturedType that = (CapturedType) other;
                // Each side resolves to its `original`, or to itself when that is null, and the
                // two are equal only when both resolve to the same object. For example, a copy
                // whose original is X equals X, and X equals the copy.
                CapturedType self = this.original;
                if (self == null) {
                    self = this;
                }

                return self == (that.original != null ? that.original : other);
            }
        }
    }

    @Override
    public final List getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final int hashCode() {
        int result;
        // This matches equals: a copy hashes like its original, and otherwise the hash is Object's
        // identity hash.
        if (this.original != null) {
            result = this.original.hashCode();
        } else {
            result = super.hashCode();
        }

        return result;
    }

    @Override
    public final TypeArgumentProjection getProjection() {
        return this.projection;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CapturedType(");
        builder.append(this.projection);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final ResourceOwner getDeclarationDescriptor() {
        return null;
    }

    @Override
    public final boolean isDenotable() {
        return false;
    }
}
