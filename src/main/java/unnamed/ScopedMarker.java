/*
 * Marker interface that adds no members to BaseMarker, only a narrower type.
 */
package unnamed;

public interface ScopedMarker extends BaseMarker {
}
