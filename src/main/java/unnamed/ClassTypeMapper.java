/*
 * Maps lookup keys to stub declarations for a resolver, with the mode byte choosing the mapping.
 * Mode 0 turns a package path into an empty package stub in the resolver's scope. Any other mode
 * turns a class lookup request into a missing-class stub. That stub's container is the outer
 * class's stub, got back through the resolver, or for a top-level class the result of the
 * resolver's memoized package lookup.
 */
package unnamed;

import java.util.List;

public final class ClassTypeMapper implements Action1 {
    public final byte mode;
    public final MissingClassRegistry resolver;

    public ClassTypeMapper(MissingClassRegistry resolver, byte mode) {
        this.mode = mode;
        this.resolver = resolver;
    }

    @Override
    public final Object invoke(Object input) {
        byte mode = this.mode;
        int typeParameterCount = 0;
        MissingClassRegistry resolver = this.resolver;
        switch (mode) {
            case 0:
                kotlin.reflect.jvm.internal.impl.name.FqName path = (kotlin.reflect.jvm.internal.impl.name.FqName) input;
                path.getClass();
                // The path is only null-checked by getClass; the stub gets the resolver's scope
                // and a fixed mode 0.
                return new EmptyPackageStub((DeclarationScope) resolver.scope, path, (byte) 0);
            default:
                ClassLookupRequest request = (ClassLookupRequest) input;
                request.getClass();
                ClassRef classRef = request.classRef;
                List counts = request.typeParameterCounts;
                MissingClassStub stub;
                if (!classRef.isLocal) {
                    ClassRef outer = classRef.outerClass();
                    DeclarationContainer container;
                    if (outer != null) {
                        // The outer class is resolved through the same resolver with counts
                        // derived by o0, so each nesting level is handled by its own getClassStub
                        // call.
                        container = resolver.getClassStub(outer, kotlin.collections.a.o0(counts, 1));
                    } else {
                        container = (DeclarationContainer) ((MemoizedLookup) resolver.packageLookup).invoke(classRef.packagePath);
                    }

                    // The nested flag and the short name come from the class reference itself,
                    // while storage is shared from the resolver.
                    boolean nested = classRef.isNested();
                    StorageScope storage = (StorageScope) resolver.storage;
                    SimpleName name = classRef.shortName();
                    // w0 on the counts may yield null, for example for an empty list; then the
                    // type parameter count stays 0.
                    Integer firstCount = (Integer) kotlin.collections.a.w0(counts);
                    if (firstCount != null) {
                        typeParameterCount = firstCount.intValue();
                    }

                    stub = new MissingClassStub(storage, container, name, nested, typeParameterCount);
                } else {
                    // Local classes get no stub: the reference is passed with an error prefix, and
                    // null is returned if that call returns.
                    ErrorMessages.describe(classRef, "Unresolved local class: ");
                    stub = null;
                }
                return stub;
        }
    }
}
