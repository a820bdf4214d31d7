/*
 * Maps class metadata to a resolved type through a single resolve call.
 */
package unnamed;

public interface Resolver {
    ResolvedType resolve(ClassMetadata classMetadata);
}
