package unnamed;

/** What was known when an event happened. */
public interface EventSnapshot {
}
