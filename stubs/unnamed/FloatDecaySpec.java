// Stand-in for androidx.compose.animation.core.FloatDecayAnimationSpec under the name lowered Java code
// implements it by: a decay of a float from a start value and velocity, over time in nanoseconds.
package unnamed;

public interface FloatDecaySpec {
    float getAbsVelocityThreshold();

    long getDurationNanos(float initialVelocity);

    float getTargetValue(float initialValue, float initialVelocity);

    float getVelocityFromNanos(long playTimeNanos, float initialVelocity);

    float getValueFromNanos(long playTimeNanos, float initialValue, float initialVelocity);
}
