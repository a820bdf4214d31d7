/*
 * Declares one no-argument refresh operation for implementers to provide.
 */
package unnamed;

public interface Refreshable {
    void refresh();
}
