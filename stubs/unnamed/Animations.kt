// Stand-ins for androidx.compose.animation.core and foundation internals under the names the
// re-homed code in `unnamed` uses: a running animation's scope (AnimationRun), an end state, the
// entries of an infinite transition, and a scroll scope. Nothing is drawn or timed here, so only
// built code drives them.
package unnamed

import androidx.compose.runtime.mutableStateOf

/** Compose's AnimationScope: the running value and velocity; cancel stops the run. */
class AnimationRun(initialValue: Any?, @JvmField var velocity: Any? = 0f) {
    @JvmField
    val valueState: MutableValue<Any?> = mutableStateOf(initialValue)

    @JvmField
    var isRunning: Boolean = true

    fun getVelocity(): Any? = velocity

    fun cancel() {
        isRunning = false
    }
}

/** Compose's AnimationResult end state: the value the animation ended at. */
class AnimationEndState(initialValue: Any?) {
    @JvmField
    val endValueState: MutableValue<Any?> = mutableStateOf(initialValue)
}

/** One animation of an infinite transition (androidx.compose.animation.core.c). */
class AnimationEntry(
    @JvmField val animation: TargetAnimation,
    @JvmField val transition: Transition,
) {
    @JvmField
    val valueState: MutableValue<Any?> = mutableStateOf(animation.initialValue)

    @JvmField
    var needsReset: Boolean = true

    @JvmField
    var startOffset: Long = 0L

    @JvmField
    var isFinished: Boolean = false

    /** The owning transition's running state. */
    class Transition {
        @JvmField
        val runningState: MutableValue<Any?> = mutableStateOf(false)
    }
}

/** Compose's TargetBasedAnimation for floats: linear from initialValue to targetValue. */
class TargetAnimation(@JvmField val initialValue: Float, @JvmField val targetValue: Float, @JvmField val durationNanos: Long) {
    fun valueAt(playTimeNanos: Long): Any? =
        if (durationNanos <= 0L || playTimeNanos >= durationNanos) targetValue
        else initialValue + (targetValue - initialValue) * playTimeNanos / durationNanos

    fun isFinishedAt(playTimeNanos: Long): Boolean = playTimeNanos >= durationNanos
}

/** Compose's ScrollScope: consume scrolls by a delta and returns the part used. */
fun interface ScrollTarget {
    fun consume(delta: Float): Float
}

/** A condition on a float (Kotlin's (Float) -> Boolean). */
interface FloatCondition : (Float) -> Any?

object FloatChecks {
    /** Whether a pixel value is within half a pixel of zero. */
    @JvmStatic
    fun isNearZero(value: Float): Boolean = Math.abs(value) < 0.5f
}
