// Stand-in for Compose foundation's scroll scopes under the names the re-homed scroll lambdas in
// `unnamed` use: a scroll scope (ScrollStepScope, ScrollHandle) whose logic dispatches the deltas
// (LogicScrollScope, ScrollHandleImpl), a drag delta (DragDelta) and the consumer of a delta
// (DeltaConsumer), and the coroutine job a scroll animation runs in (CoroutineJob).
package unnamed

import androidx.compose.foundation.gestures.w

interface ScrollStepScope

class LogicScrollScope(@JvmField val logic: w) : ScrollStepScope

interface ScrollHandle

class ScrollHandleImpl(@JvmField val logic: w) : ScrollHandle

/** A drag's delta: x and y packed as floats, x in the high 32 bits. */
class DragDelta(@JvmField val packed: Long)

fun interface DeltaConsumer {
    fun dispatch(delta: Float)
}

interface CoroutineJob : kotlinx.coroutines.Job

/**
 * One frame of a running animation (AnimationScope): state holds its current value, valueState the value as a
 * state, target its velocity vector.
 */
class AnimationStep(@JvmField val state: Any?, @JvmField val valueState: Any? = null, @JvmField val target: Any? = null)

/** The state of a running animation (AnimationState): value is its current value. */
interface ObservableState {
    val value: Any?
}
