package unnamed;

/**
 * An event given to a transport to send: its payload, priority and extras are read from the
 * concrete event.
 */
public interface EventInput {
}
