/*
 * Continuation frame that holds an AnimationController job and a scheduled time.
 */
package unnamed;

public final class PendingItemState extends ContinuationFrame {
    public AnimationController job;
    public long scheduledTime;
}
