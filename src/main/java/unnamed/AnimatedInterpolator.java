/*
 * Contract for mapping animation progress to an output value, with a check for whether it has
 * finished.
 */
package unnamed;

public interface AnimatedInterpolator {

    float getInterpolation(float animProgress);

    boolean isFinished();

}
