/*
 * Declares an abstract EventSink base with no members of its own.
 */
package unnamed;

public abstract class AbstractEventSink implements EventSink {
}
