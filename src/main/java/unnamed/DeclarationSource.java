package unnamed;

/** Where the declarations of a scope are read from. */
public interface DeclarationSource {
}
