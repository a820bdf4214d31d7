/*
 * Resolves class descriptors from a container identifier and a class source by wrapping them in a
 * LookupKey and passing it to a cache function. The context's storage creates that function in the
 * constructor. The static set holds one ClassIdentifier built from a base name, split into its
 * parent path and its last segment.
 */
package unnamed;

import java.util.Set;

public final class CachedTypeResolver {
    public static final Set knownClassIds;
    public final ResolverContext context;
    public final kotlin.reflect.jvm.internal.impl.storage.b cache;

    static {
        kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe qualifiedName = KnownNames.baseName.toQualified();
        knownClassIds = UiUtils.singletonSet(new ClassIdentifier(qualifiedName.parent(), qualifiedName.raw.lastSegment()));
    }

    public CachedTypeResolver(ResolverContext context) {
        this.context = context;
        this.cache = context.storage.createCache(new DispatchLambda(this, (byte) 14));
    }

    public final ClassDescriptorStub resolveDescriptor(ClassIdentifier container, ClassSource source) {
        LookupKey key = new LookupKey(container, source);
        // Every lookup goes through the cache function built in the constructor; the key pairs
        // both arguments.
        return (ClassDescriptorStub) this.cache.invoke(key);
    }
}
