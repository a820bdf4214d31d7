// Stand-in for androidx.compose.animation.core.TransitionState under the name the re-homed code in
// `unnamed` gives it (BiStateHolder is its MutableTransitionState): a current and a target state,
// and whether a transition is running between them. Nothing is timed, so none ever runs.
package unnamed

abstract class StateHolderBase {
    @JvmField
    val isAnimating: MutableValue<Boolean> = androidx.compose.runtime.mutableStateOf(false)

    abstract fun getCurrent(): Any?

    abstract fun getTarget(): Any?

    abstract fun setCurrent(value: Any?)
}
