/*
 * Combines HostBase and HostListener into one type with no members of its own.
 */
package unnamed;

public interface MapLayerHost extends HostBase, HostListener {
}
