/*
 * Holds an animation's running flag, start time and controller.
 */
package unnamed;

public final class AnimationState2 extends BaseAnimationState {

    public boolean running;
    public long startTime;
    public AnimationController animator;
}
