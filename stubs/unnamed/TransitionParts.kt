// Stand-in for Compose animation's Transition as AnimatedVisibility's lowered code reads it, under the
// names the re-homed code in `unnamed` gives it: the transition (StateTransition) and its state
// (TransitionStateHolder), a segment (TransitionSegment), the derived-state lambdas over it
// (TransitionStateLambda: kinds 5, 23 and 25 the segment, otherwise the target state), an animation spec
// (AnimSpec), the Float converter (Converters) and a running value (TransitionAnimation). Nothing is
// timed: an animated value is the value of the target state.
package unnamed

import androidx.compose.runtime.State

class TransitionStateHolder(@JvmField var current: Any?) {
    fun currentState(): Any? = current

    /** currentState, as Java reads the property. */
    fun getCurrentState(): Any? = current

    /** currentState under its obfuscated name. */
    fun a(): Any? = current
}

class TransitionSegment(@JvmField val initialState: Any?, @JvmField val targetState: Any?) {
    /** initialState under its obfuscated name. */
    fun a(): Any? = initialState

    /** targetState under its obfuscated name. */
    fun b(): Any? = targetState
}

class StateTransition(@JvmField val transitionState: TransitionStateHolder, @JvmField var targetState: Any?) {
    /** Whether a seek drives the transition; nothing seeks here. */
    fun isSeeking(): Boolean = false

    val segment: TransitionSegment get() = TransitionSegment(transitionState.currentState(), targetState)

    /** The transition's state, under the field name other lowered callers read. */
    @JvmField val state: TransitionStateHolder = transitionState

    /** Whether an animation of the transition runs: nothing is timed, so none does. */
    fun isRunning(): Boolean = false

    /** The transition's state, isSeeking, currentState and targetState under their obfuscated names. */
    @JvmField val a: TransitionStateHolder = transitionState

    fun i(): Boolean = isSeeking()

    fun d(): Any? = transitionState.currentState()

    fun h(): Any? = targetState

    /** The parent transition: a transition made here has none. */
    @JvmField val b: StateTransition? = null

    /** The target state as a state, under its obfuscated name. */
    @JvmField val d: fda = fda(targetState)
}

class TransitionStateLambda(private val transition: StateTransition, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = if (kind.toInt() in SEGMENT_KINDS) transition.segment else transition.targetState

    private companion object {
        /** The kinds that read the segment: 5, and the offline banner's height (23) and offset (25). */
        val SEGMENT_KINDS = setOf(5, 23, 25)
    }
}

interface AnimSpec

object Converters {
    /** VectorConverter of Float. */
    @JvmField val floatConverter: Any = Float::class

    /** VectorConverter of Dp. */
    @JvmField val dpConverter: Any = androidx.compose.ui.unit.Dp::class
}

class TransitionAnimation(initialValue: Any?, private val targetValue: Any?) : State<Any?> {
    override fun getValue(): Any? = targetValue
}
