/*
 * Contract for a suspending fling animation on a scroll target that reports each decay step.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface FlingAnimator {
    Object animateFling(ScrollTarget scrollScope, Float initialVelocity, Float targetValue, Action1 onDecayStep, Continuation continuation);
}
