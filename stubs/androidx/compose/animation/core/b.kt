// Stand-in for androidx.compose.animation.core's AnimateAsStateKt under its minified name b, as lowered
// Java calls it: a animateDpAsState (the Dp as its float value), b animateFloatAsState, c animateIntAsState (target, spec, label, finished listener,
// composer, changed and defaults flags). As in animateFloatAsState here, the state takes the target at once.
package androidx.compose.animation.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

object b {
    @JvmStatic
    fun b(
        targetValue: Float,
        animationSpec: Any?,
        label: String?,
        finishedListener: ((Float) -> Unit)?,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ): State<Float> = animateFloatAsState(targetValue, finishedListener = finishedListener)

    @JvmStatic
    fun c(
        targetValue: Int,
        animationSpec: Any?,
        label: String?,
        finishedListener: ((Int) -> Unit)?,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ): State<Int> {
        val state = remember { mutableStateOf(targetValue) }
        if (state.value != targetValue) {
            state.value = targetValue
            finishedListener?.invoke(targetValue)
        }
        return state
    }

    @JvmStatic
    fun a(
        targetValue: Float,
        animationSpec: Any?,
        label: String?,
        finishedListener: ((unnamed.Dp) -> Unit)?,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ): State<unnamed.Dp> {
        val state = remember { mutableStateOf(unnamed.Dp(targetValue)) }
        if (state.value.value != targetValue) {
            state.value = unnamed.Dp(targetValue)
            finishedListener?.invoke(state.value)
        }
        return state
    }
}
