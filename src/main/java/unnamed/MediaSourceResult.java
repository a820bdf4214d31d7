package unnamed;

/**
 * A type parameter as the type checker reads it: whether it was captured from an outer
 * declaration, and the type constructor it stands for.
 */
public interface MediaSourceResult {
    boolean isCaptured();

    ErrorTypeName getTypeConstructor();
}
