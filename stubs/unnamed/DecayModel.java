// Stand-in for Compose foundation's FlingCalculator under the names lowered Java code reads it by
// (DecayModel, FlingResult, DecayConstants, FlingSpline): Android's fling physics, the spline deceleration
// of a velocity, and a fling's distance and duration, as Compose computes them from OverScroller's spline.
package unnamed;

public final class DecayModel {
    /** Android's ViewConfiguration scroll friction, as the caller sets it. */
    public float friction;
    /** density x gravity (in/s^2) x 160 dpi x the 0.84 tuning factor, as the caller sets it. */
    public float physicalCoeff;

    /** AndroidFlingSpline.deceleration: ln(inflection x |velocity| / (friction x coefficient)). */
    public double splineDeceleration(float velocity) {
        return Math.log(FlingSpline.INFLECTION * Math.abs(velocity) / (double) (friction * physicalCoeff));
    }

    /** The fling of a velocity: its distance (pixels) and duration (milliseconds). */
    public FlingResult flingInfo(float velocity) {
        double deceleration = splineDeceleration(velocity);
        double rate = DecayConstants.decelerationRate;
        double decelMinusOne = rate - 1.0;
        long duration = (long) (1000.0 * Math.exp(deceleration / decelMinusOne));
        float distance = (float) (friction * physicalCoeff * Math.exp(rate / decelMinusOne * deceleration));
        return new FlingResult(velocity, distance, duration);
    }
}
