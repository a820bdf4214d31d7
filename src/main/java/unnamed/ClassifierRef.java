package unnamed;

/**
 * What a type is an instance of: a class, or a type parameter.
 */
public interface ClassifierRef {
}
