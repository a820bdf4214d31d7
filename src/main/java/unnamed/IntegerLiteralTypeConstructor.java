/*
 * Models an integer literal's type constructor backed by a set of possible types. Supertypes come
 * from a SupertypesLoader that runs lazily on the first getSupertypes call and is cached
 * afterwards. The constructor reports no parameters, no declaration descriptor, and not denotable.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;

public final class IntegerLiteralTypeConstructor implements ErrorTypeName {
    public final kotlin.Lazy lazySupertypes;
    public final Set types;

    public IntegerLiteralTypeConstructor(Set types) {
        TypeAttributeSet.COMPANION.getClass();
        TypeAttributeSet emptyAttributes = TypeAttributeSet.EMPTY;
        emptyAttributes.getClass();
        EmptyList emptyList = EmptyList.INSTANCE;
        // Creates a simple type over an error scope of kind INTEGER_LITERAL_TYPE_SCOPE, with empty
        // attributes, no arguments and this object as its constructor.
        DrawableFloatProperty.createSimpleType(ErrorTypeFactory.createErrorScope(ErrorScopeKind.INTEGER_LITERAL_TYPE_SCOPE, true, "unknown integer literal type"), emptyAttributes, this, emptyList, false);
        // Creating the lazy before types is assigned works because kotlin.lazy runs its
        // initializer only on the first getValue.
        this.lazySupertypes = kotlin.LazyKt.lazy(new SupertypesLoader(this));
        this.types = types;
    }

    @Override
    public final Collection getSupertypes() {
        // The cast to List relies on the loader returning a list; later calls get the cached
        // value.
        return (List) this.lazySupertypes.getValue();
    }

    @Override
    public final BuiltInsHolder getBuiltIns() {
        // throw null raises a NullPointerException, so every request for built-ins fails.
        throw null;
    }

    @Override
    public final List getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final String toString() {
        return "IntegerLiteralType".concat("[" + kotlin.collections.a.C0((Iterable) this.types, ",", null, null, ElementSelector.TYPE_TO_STRING, 30) + "]");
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
