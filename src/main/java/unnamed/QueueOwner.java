package unnamed;

/**
 * What a pending queue works for; the queue keeps it to hand its items back.
 */
public interface QueueOwner {
}
