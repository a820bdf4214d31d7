/*
 * Contract for a value driven by a fling: it can be pushed with a velocity, read and stopped.
 */
package unnamed;

public interface Flingable {
    boolean applyVelocity(float velocity);

    float getValue();

    void stop();
}
