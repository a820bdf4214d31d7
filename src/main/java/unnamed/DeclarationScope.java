/*
 * Contract for a Kotlin type that also acts as a declaration scope: it reports its kind and
 * supertypes, finds contributed functions by name, resolves types, compares scopes and accepts a
 * visitor.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface DeclarationScope extends KotlinType {

    DeclarationKind getKind();

    Collection getContributedFunctions(kotlin.reflect.jvm.internal.impl.name.FqName name, Action1 location);

    List getSupertypes();

    boolean isSubScopeOf(DeclarationScope other);

    ResolvedType resolveType(kotlin.reflect.jvm.internal.impl.name.FqName name);

    Object accept(DeclarationVisitor visitor);
}
