package unnamed;

/**
 * A screen constructor the router may call: available when it needs no arguments.
 */
public interface ModuleCandidate {
    boolean isAvailable();
}
