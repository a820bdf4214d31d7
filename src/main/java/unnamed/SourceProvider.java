/*
 * Interface for types that supply a DeferredSource through getSource.
 */
package unnamed;

public interface SourceProvider {
    DeferredSource getSource();
}
