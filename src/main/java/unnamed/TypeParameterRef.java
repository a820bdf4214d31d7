package unnamed;

/**
 * A type parameter of a type constructor, as the type system sees it.
 */
public interface TypeParameterRef {
}
