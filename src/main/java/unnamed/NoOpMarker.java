/*
 * Empty final class implementing Constants, with no members of its own.
 */
package unnamed;

public final class NoOpMarker implements Constants {
}
