/*
 * Marker type extending BaseScopeMarker with no members of its own.
 */
package unnamed;

public interface MeasureScopeMarker extends BaseScopeMarker {
}
