/*
 * Takes a Name and passes it to resolver.resolve together with the member scope's contributed
 * functions for that name (kind 0) or its contributed variables (any other kind).
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

public final class NameResolverLambda implements Action1 {
    public final byte kind;
    public final NameResolver resolver;

    public NameResolverLambda(NameResolver nameResolver, byte b) {
        this.kind = b;
        this.resolver = nameResolver;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        NameResolver resolver = this.resolver;
        switch (kind) {
            case 0: {
                Name it = (Name) obj;
                return resolver.resolve(it, resolver.memberScope().getContributedFunctions(it, NoLookupLocation.FOR_NON_TRACKED_SCOPE));
            }
            // Every kind other than 0 lands here and resolves variables.
            default: {
                Name it2 = (Name) obj;
                return resolver.resolve(it2, resolver.memberScope().getContributedVariables(it2, NoLookupLocation.FOR_NON_TRACKED_SCOPE));
            }
        }
    }
}
