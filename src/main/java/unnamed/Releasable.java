/*
 * Contract for objects that expose a single release operation.
 */
package unnamed;

public interface Releasable {
    void release();
}
