/*
 * Scope that resolves class descriptors by name for its owner package and caches the results. A
 * names cache supplies the known class names, or null. findClass consults it before asking the
 * memoized class cache, so names known to be absent skip the lookup. getClassifier goes through
 * findClass, getDescriptors filters the base class's descriptor list, and function lookups always
 * return an empty list.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind;

public final class LazyClassScope extends JavaScopeBase {
    public final kotlin.reflect.jvm.internal.impl.storage.b classCache;
    public final kotlin.reflect.jvm.internal.impl.storage.a classNamesCache;
    public final JavaClassModel javaClass;
    public final PackageOwner ownerPackage;

    /**
     * Both caches come from the storage host of the resolver components held in cb.first. The
     * class cache memoizes per lookup request, so repeated findClass calls with the same request
     * reuse one result.
     */
    public LazyClassScope(MultiRoleHolder cb, JavaClassModel javaClass, PackageOwner ownerPackage) {
        super(cb, null);
        this.javaClass = javaClass;
        this.ownerPackage = ownerPackage;
        StorageHost storageHost = ((ResolverComponents) cb.first).storageHost;
        ResolverLambda resolverLambda = new ResolverLambda(cb, this, (byte) 12);
        this.classNamesCache = new kotlin.reflect.jvm.internal.impl.storage.a(storageHost, resolverLambda);
        this.classCache = storageHost.memoize(new DispatchingLambda5(this, cb, (byte) 27));
    }

    @Override
    public final Collection getFunctions(Name name, NoLookupLocation location) {
        name.getClass();
        location.getClass();
        return EmptyList.INSTANCE;
    }

    @Override
    public final Classifier getClassifier(Name name, NoLookupLocation location) {
        name.getClass();
        location.getClass();
        return findClass(name, null);
    }

    @Override
    public final Collection getDescriptors(KindFilter kindFilter, Action1 nameFilter) {
        kindFilter.getClass();
        // Returns nothing unless the filter accepts the combined OTHER_KINDS and CLASSIFIERS mask.
        // Otherwise it keeps only the class descriptors whose names pass nameFilter.
        if (!kindFilter.accepts(KindFilter.OTHER_KINDS | KindFilter.CLASSIFIERS)) {
            return EmptyList.INSTANCE;
        }
        Iterable iterable = (Iterable) this.allDescriptors.invoke();
        ArrayList descriptors = new ArrayList();
        for (Object descriptor : iterable) {
            Descriptor classDescriptor = (Descriptor) descriptor;
            if (classDescriptor instanceof ClassDescriptorStub) {
                Name name = ((ClassDescriptorStub) classDescriptor).getName();
                name.getClass();
                if (((Boolean) nameFilter.invoke(name)).booleanValue()) {
                    descriptors.add(descriptor);
                }
            }
        }
        return descriptors;
    }

    @Override
    public final Set computeClassNames(KindFilter kindFilter, Action1 nameFilter) {
        kindFilter.getClass();
        if (!kindFilter.accepts(KindFilter.CLASSIFIERS)) {
            return EmptySet.INSTANCE;
        }
        // A known set of name strings is converted to Name identifiers. When the cache yields
        // null, the fallback loop walks an empty list, so the result is an empty set.
        Set classNames = (Set) this.classNamesCache.invoke();
        if (classNames != null) {
            Iterable values = classNames;
            HashSet names2 = new HashSet();
            for (String it : (Iterable<String>) values) {
                names2.add(Name.identifier(it));
            }
            return names2;
        }
        this.javaClass.getClass();
        Iterable iterable = EmptyList.INSTANCE;
        LinkedHashSet result = new LinkedHashSet();
        for (kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass element : (Iterable<kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass>) iterable) {
            element.getClass();
            Name name;
            if (LightClassOriginKind.SOURCE == null) {
                name = null;
            } else {
                name = element.getName();
            }
            if (name != null) {
                result.add(name);
            }
        }
        return result;
    }

    @Override
    public final Descriptor getOwner() {
        return this.ownerPackage;
    }

    public final ClassDescriptorStub findClass(Name name, kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass javaElement) {
        Name placeholder = NameConstants.DEFAULT;
        name.getClass();
        String text = name.asString();
        text.getClass();
        // Empty names and special names never resolve. A lookup reaches the class cache when an
        // element is supplied, when the known names are unavailable, or when they contain the
        // name. Otherwise the result is null and no cache entry is created.
        if (text.length() > 0 && !name.isSpecial()) {
            Set classNames = (Set) this.classNamesCache.invoke();
            if (javaElement != null || classNames == null || classNames.contains(name.asString())) {
                ClassLookupRequest request = new ClassLookupRequest(name, javaElement);
                return (ClassDescriptorStub) this.classCache.invoke(request);
            }
        }
        return null;
    }

    public final ScopeMode getEmptyMemberScope() {
        ((ResolverComponents) this.context.first).settings.getConfig().flags.getClass();
        return ScopeMode.MEMBER_SCOPE;
    }
}
