/*
 * Extends the base animation state with a mutable long timestamp.
 */
package unnamed;

public final class TimedSample extends BaseAnimationState {
    public long timestamp;
}
