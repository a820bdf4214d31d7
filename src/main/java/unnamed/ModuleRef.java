package unnamed;

/** A reference to the module a declaration belongs to. */
public interface ModuleRef {
}
