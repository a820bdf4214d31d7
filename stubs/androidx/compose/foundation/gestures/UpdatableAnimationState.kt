// Stand-in for Compose foundation's UpdatableAnimationState, the animation that scrolls a requested
// item into view, under the member names the lowered frame code reads: a its spec, b_2 the last
// frame time (Long.MIN_VALUE before the first frame), c the last velocity, e the value still to go,
// f the zero target. Nothing is drawn here, so the spec reaches its target on the first frame.
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationVector1D

class UpdatableAnimationState(@JvmField val a: Spec = Spec()) {
    @JvmField
    var b_2: Long = Long.MIN_VALUE

    @JvmField
    var c: AnimationVector1D = AnimationVector1D(0f)

    @JvmField
    var e: Float = 0f

    /** The spring's duration (c), value (v) and velocity (q) at a play time. */
    open class Spec {
        fun c(initial: AnimationVector1D, target: AnimationVector1D, velocity: AnimationVector1D): Long = 0L

        fun v(playTime: Long, initial: AnimationVector1D, target: AnimationVector1D, velocity: AnimationVector1D): Any =
            AnimationVector1D(target.value)

        fun q(playTime: Long, initial: AnimationVector1D, target: AnimationVector1D, velocity: AnimationVector1D): Any =
            AnimationVector1D(0f)
    }

    companion object {
        @JvmField
        val f = AnimationVector1D(0f)
    }
}
