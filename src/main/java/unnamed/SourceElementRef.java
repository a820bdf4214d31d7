package unnamed;

/** The source element a declaration or annotation read from a class file comes from. */
public interface SourceElementRef {
}
