// Stand-in for androidx.compose.animation.core's animate*AsState under the minified name lowered Java
// calls them by (b): a is animateDpAsState (the dp as a float), b animateFloatAsState and c
// animateIntAsState, each with the composer, its changed flags and its defaults mask. As in
// AnimateAsState.kt, the state takes the target at once, since nothing is drawn or timed.
package androidx.compose.animation.core

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import unnamed.Composer

@Suppress("UNCHECKED_CAST")
object b {
    @JvmStatic
    fun a(targetValue: Float, animationSpec: Any?, label: String?, finishedListener: Any?, composer: Composer, changed: Int, defaults: Int): State<Dp> =
        animateDpAsState(Dp(targetValue), finishedListener = finishedListener as ((Dp) -> Unit)?)

    @JvmStatic
    fun b(targetValue: Float, animationSpec: Any?, label: String?, finishedListener: Any?, composer: Composer, changed: Int, defaults: Int): State<Float> =
        animateFloatAsState(targetValue, finishedListener = finishedListener as ((Float) -> Unit)?)

    @JvmStatic
    fun c(targetValue: Int, animationSpec: Any?, label: String?, finishedListener: Any?, composer: Composer, changed: Int, defaults: Int): State<Int> {
        val state = remember { mutableStateOf(targetValue) }
        if (state.value != targetValue) {
            state.value = targetValue
            (finishedListener as ((Int) -> Unit)?)?.invoke(targetValue)
        }
        return state
    }
}
