// Stand-in for Compose foundation's FlingCalculator.FlingInfo (see DecayModel): a fling's start velocity,
// distance in pixels and duration in milliseconds.
package unnamed;

public final class FlingResult {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingResult(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }
}
