/*
 * Member scope that only lists package views: for packageRef it asks the provider for the names
 * beneath it, keeps those the name filter accepts, resolves each to a package view and drops views
 * marked empty. It exposes no classifier names.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

public final class SubpackagesScope extends MemberScopeBase {
    public final DeclarationScope provider;
    public final kotlin.reflect.jvm.internal.impl.name.FqName packageRef;

    public SubpackagesScope(DeclarationScope provider, kotlin.reflect.jvm.internal.impl.name.FqName packageRef) {
        super();
        // getClass only forces a NullPointerException for a null argument, before any field is
        // set.
        provider.getClass();
        packageRef.getClass();
        this.provider = provider;
        this.packageRef = packageRef;
    }

    @Override
    public final Collection getContributedDescriptors(KindFilter kindFilter, UnaryFunction nameFilter) {
        kindFilter.getClass();
        if (!kindFilter.accepts(KindFilter.PACKAGES)) {
            return EmptyList.INSTANCE;
        }
        kotlin.reflect.jvm.internal.impl.name.FqName nodePath = this.packageRef;
        // For the root package, top-level packages are left out when the filter's exclusions
        // include them, giving an empty list.
        if (nodePath.isRoot() && kindFilter.excludes.contains(KindExclusion.TOP_LEVEL_PACKAGES)) {
            return EmptyList.INSTANCE;
        }
        DeclarationScope declarationScope = this.provider;
        Collection<kotlin.reflect.jvm.internal.impl.name.FqName> contributedFunctions = declarationScope.getContributedFunctions(nodePath, nameFilter);
        ArrayList arrayList = new ArrayList(contributedFunctions.size());
        for (kotlin.reflect.jvm.internal.impl.name.FqName fqNameUnsafe : contributedFunctions) {
            Name name = fqNameUnsafe.shortName();
            // A name passes only when nameFilter accepts it and it is not special; special names
            // are never resolved.
            if (((Boolean) nameFilter.invoke(name)).booleanValue() && !name.special) {
                PackageViewDescriptor resolveType = declarationScope.resolveType(nodePath.child(name));
                // Reads the view's empty property through the second PROPERTIES entry and discards
                // the view when it is true.
                if (((Boolean) ComposeUtils2.runAction(resolveType.empty, PackageViewDescriptor.PROPERTIES[1])).booleanValue()) {
                    resolveType = null;
                }
                if (resolveType != null) {
                    arrayList.add(resolveType);
                }
            }
        }
        return arrayList;
    }

    @Override
    public final Set getClassifierNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final String toString() {
        return "subpackages of " + this.packageRef + " from " + this.provider;
    }
}
