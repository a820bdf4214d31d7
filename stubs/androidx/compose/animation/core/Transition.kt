// Stand-in for androidx.compose.animation.core's Transition, MutableTransitionState,
// rememberTransition and Transition.animateDp: nothing is timed, so an animated value is the
// value for the current target state.
package androidx.compose.animation.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp

class MutableTransitionState<S>(initialState: S) {
    var currentState: S = initialState
    var targetState: S = initialState
        set(value) {
            field = value
            currentState = value
        }
}

class Transition<S>(val transitionState: MutableTransitionState<S>) {
    val currentState: S get() = transitionState.currentState
    val targetState: S get() = transitionState.targetState

    /** Nothing is timed, so the transition takes no time. */
    val totalDurationNanos: Long get() = 0L
}

@Composable
fun <S> rememberTransition(transitionState: MutableTransitionState<S>, label: String? = null): Transition<S> =
    remember(transitionState) { Transition(transitionState) }

@Composable
fun <S> Transition<S>.animateDp(label: String = "DpAnimation", targetValueByState: @Composable (S) -> Dp): State<Dp> =
    mutableStateOf(targetValueByState(targetState))
