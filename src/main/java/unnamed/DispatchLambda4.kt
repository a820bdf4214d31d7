/*
 * Packs three one-argument callbacks into one class: kind picks the branch in invoke, and value
 * and target hold what that branch captured. Kind 0 checks a gesture snapshot against a BooleanRef
 * shared between calls, kind 1 turns value into an alpha through an interpolator, and any other
 * kind advances a TransitionRunner from a frame time. The first constructor always builds kind 0,
 * while the second takes any kind, and target must have the type that branch casts it to.
 */
package unnamed

import android.view.animation.AccelerateInterpolator

import androidx.compose.foundation.gestures.Orientation

import kotlin.jvm.internal.Ref

class DispatchLambda4 : Action1<Any?> {
    @JvmField val kind: Byte
    @JvmField val value: Float
    @JvmField val target: Any?

    constructor(value: Float, consumed: Ref.BooleanRef) {
        kind = 0
        this.value = value
        target = consumed
    }

    constructor(target: Any?, value: Float, kind: Byte) {
        this.kind = kind
        this.target = target
        this.value = value
    }

    override fun invoke(o: Any?): Any? {
        val kind = this.kind
        val value = this.value
        val target = this.target
        when (kind.toInt()) {
            0 -> {
                val consumed = target as Ref.BooleanRef
                val gesture = o as GestureSnapshot
                val waiting = gesture.phase() == "waiting"
                val withinRange: Boolean
                if (gesture.orientation() != null) {
                    val orientation = gesture.orientation()
                    // A horizontal gesture passes at value 30 or below, and any other orientation
                    // only above 30 up to 90, so 20 passes horizontally but fails vertically, and
                    // 45 does the reverse.
                    withinRange = if (orientation == Orientation.Horizontal) value <= 30.0f else value > 30.0f && value <= 90.0f
                } else {
                    withinRange = false
                }
                var consumedNow = false
                // The flag latches: once true, every later call sharing this ref keeps it true and
                // returns false, whatever the gesture.
                if (consumed.element || waiting && withinRange) {
                    consumedNow = true
                }
                consumed.element = consumedNow
                return !consumedNow
            }
            1 -> {
                val interpolator = target as AccelerateInterpolator
                val graphicsLayer = o as Modifier3
                return DrawingUtils.withAlpha(graphicsLayer, interpolator.getInterpolation(value))
            }
            else -> {
                val runner = target as TransitionRunner
                val frameTime = o as Long
                val seeking = runner.isSeeking()
                val startTime = runner.startTime
                if (!seeking) {
                    // Long.MIN_VALUE marks a run not yet started, so the first frame outside
                    // seeking records its own time as the start and sets running.
                    if ((startTime as LongValueHolder).longValue() == Long.MIN_VALUE) {
                        (startTime as LongValueHolder).updateLong(frameTime)
                        val running = runner.state.running
                        (running as StateCell).setValue(true)
                    }
                    var playTime = frameTime - (startTime as LongValueHolder).longValue()
                    // Elapsed time is divided by value and rounded, so start 200, frame 1200 and
                    // value 2 give 500; at value 0 the raw elapsed time is used and onFrame gets
                    // true.
                    if (value != 0.0f) {
                        playTime = MathUtils.roundToLong(playTime.toDouble() / value)
                    }
                    runner.updatePlayTime(playTime)
                    runner.onFrame(playTime, value == 0.0f)
                }
                return Unit
            }
        }
    }
}
