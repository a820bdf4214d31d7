/*
 * Acts as the per-frame callback of a snapping fling: given the animation scope, it passes the
 * change since the last frame to consumeDelta and may stop the animation. lastValue is a shared
 * Ref, so each frame sends only the increment since the previous one. State 0 and any other value
 * select two different bodies.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class SnapFlingLambda(
    @JvmField val velocity: Float,
    @JvmField val lastValue: Ref.FloatRef,
    @JvmField val animationSpec: ArrayBasedAnimationSpec,
    @JvmField val consumeDelta: ValueCallback,
    @JvmField val state: Byte,
) : ValueCallback {
    override fun invoke(o: Any?): Any? {
        val scope = o as AnimationScope
        return when (state.toInt()) {
            0 -> {
                val currentAbs = Math.abs(((scope.animatable as SnapshotValueState).value as Number).toFloat())
                val velocityAbs = Math.abs(velocity)
                val stateField = scope.animatable
                // Once the animated value's magnitude reaches the velocity's, the step to b.d's
                // result is consumed, the animation is stopped and lastValue jumps to that result.
                if (currentAbs >= velocityAbs) {
                    val target = androidx.compose.foundation.gestures.snapping.b.d(
                        ((stateField as SnapshotValueState).value as Number).toFloat(),
                        velocity
                    )
                    androidx.compose.foundation.gestures.snapping.b.b(
                        scope,
                        animationSpec,
                        consumeDelta,
                        target - lastValue.element
                    )
                    scope.stop()
                    lastValue.element = target
                } else {
                    val valueState = stateField as SnapshotValueState
                    androidx.compose.foundation.gestures.snapping.b.b(
                        scope,
                        animationSpec,
                        consumeDelta,
                        (valueState.value as Number).toFloat() - lastValue.element
                    )
                    lastValue.element = (valueState.value as Number).toFloat()
                }
                Unit
            }

            else -> {
                val target = androidx.compose.foundation.gestures.snapping.b.d(
                    ((scope.animatable as SnapshotValueState).value as Number).toFloat(),
                    velocity
                )
                val remainingValue = target - lastValue.element
                // A CancellationException from calculateOffset stops the animation and counts as 0
                // consumed, so lastValue is unchanged.
                val consumedDelta = try {
                    animationSpec.calculateOffset(remainingValue)
                } catch (e: CancellationException) {
                    scope.stop()
                    0.0f
                }
                consumeDelta.invoke(consumedDelta)
                // Example: lastValue 10, target 30 and consumed 18 leave 2, which is over 0.5, so
                // the animation stops and lastValue becomes 28.
                if (Math.abs(remainingValue - consumedDelta) > 0.5f ||
                    target != ((scope.animatable as SnapshotValueState).value as Number).toFloat()
                ) {
                    scope.stop()
                }
                lastValue.element += consumedDelta
                Unit
            }
        }
    }
}
