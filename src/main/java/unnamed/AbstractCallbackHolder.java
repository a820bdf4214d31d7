/*
 * Abstract base that implements EventSink and declares no members of its own.
 */
package unnamed;

public abstract class AbstractCallbackHolder implements EventSink {
}
