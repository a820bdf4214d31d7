/*
 * Marker interface extending ScopeMarker with no members of its own.
 */
package unnamed;

public interface ScrollableScope extends ScopeMarker {}
