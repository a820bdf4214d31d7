/*
 * Interface that returns the SourceEntry stored at a given integer index.
 */
package unnamed;

public interface IndexedSource {
    SourceEntry get(int i);
}
