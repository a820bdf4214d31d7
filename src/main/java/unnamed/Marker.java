/*
 * Marker type that implements EventSink and has no members.
 */
package unnamed;

public final class Marker implements EventSink {}
