/*
 * Empty abstract base that gives subclasses the MarkerHandle type and adds no members.
 */
package unnamed;

public abstract class AbstractMarkerBase implements MarkerHandle {
}
