/*
 * Empty final implementation of Marker2 with no members of its own.
 */
package unnamed;

public final class MarkerImpl implements Marker2 {
}
