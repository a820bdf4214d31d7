/*
 * Marker interface that adds no members to the TypeMarker it extends.
 */
package unnamed;

public interface BaseTypeMarker extends TypeMarker {}
