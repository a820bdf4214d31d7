package unnamed;

/**
 * An event handed to a PendingEventDispatcher (TaggedDispatcher2 kind's dispatch): the dispatcher only passes it on to
 * its listener, so it carries nothing of its own here.
 */
public interface DispatchedEvent {
}
