package unnamed;

/** The controller of a keyed registry, as DispatchRunnable kind 22 reads it: the registry it keeps. */
public final class RegistryController {
    public final KeyedRegistry registry;

    public RegistryController(KeyedRegistry registry) {
        this.registry = registry;
    }
}
