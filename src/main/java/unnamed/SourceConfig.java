package unnamed;

/**
 * A source's config, as DispatchingSupplier's kind 12 takes it: a supplier of a fresh ConfigHolder for it.
 */
public final class SourceConfig {
}
