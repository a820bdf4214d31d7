/*
 * Presents a type alias as a denotable type constructor: its declaration is the alias, its
 * parameters come from the alias, its supertypes are those of the expanded type's constructor, and
 * its module is found from the alias through the descriptor utility call.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class TypeAliasConstructor implements ErrorTypeName
{
    public final TypeAliasDeclaration typeAlias;

    public TypeAliasConstructor(TypeAliasDeclaration typeAlias)
    {
        this.typeAlias = typeAlias;
    }

    @Override
    public final boolean isDenotable()
    {
        return true;
    }

    @Override
    public final ResourceOwner getDeclarationDescriptor()
    {
        return this.typeAlias;
    }

    @Override
    public final List getParameters()
    {
        List list1 = this.typeAlias.typeConstructorParameters;
        List parameters = list1;
        // typeConstructorParameters must be initialized before getParameters is called; a null
        // value goes to ObjectUtils.throwUninitializedProperty and the method then throws.
        if (list1 == null)
        {
            ObjectUtils.throwUninitializedProperty("typeConstructorParameters");
            throw null;
        }

        return parameters;
    }

    @Override
    public final Collection getSupertypes()
    {
        Collection e = this.typeAlias.getExpandedType().getConstructor().getSupertypes();
        return e;
    }

    @Override
    public final BuiltInTypes getContainingModule()
    {
        return kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.e(this.typeAlias);
    }

    @Override
    public final String toString()
    {
        // For example, an alias named Foo prints as [typealias Foo].
        return "[typealias " + this.typeAlias.getName().asString() + ']';
    }
}
