// Stand-in for androidx.compose.animation.core's animate*AsState, Spring constants and keyframes:
// the animated state takes the target value at once, since nothing is drawn or timed.
package androidx.compose.animation.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp

object Spring {
    const val StiffnessHigh = 10_000f
    const val StiffnessMedium = 1500f
    const val StiffnessMediumLow = 400f
    const val StiffnessLow = 200f
    const val StiffnessVeryLow = 50f
    const val DampingRatioHighBouncy = 0.2f
    const val DampingRatioMediumBouncy = 0.5f
    const val DampingRatioLowBouncy = 0.75f
    const val DampingRatioNoBouncy = 1f
}

/**
 * finishedListener runs in the same composition that first sees a new target, while Compose calls
 * it only once the animation settles; an unchanged target never calls it, even on the first
 * composition.
 */
@Composable
private fun <T> animateValueAsState(targetValue: T, finishedListener: ((T) -> Unit)?): State<T> {
    val state = remember { mutableStateOf(targetValue) }
    if (state.value != targetValue) {
        state.value = targetValue
        finishedListener?.invoke(targetValue)
    }
    return state
}

@Composable
fun animateDpAsState(
    targetValue: Dp,
    animationSpec: AnimationSpec<Dp> = spring(),
    label: String = "DpAnimation",
    finishedListener: ((Dp) -> Unit)? = null,
): State<Dp> = animateValueAsState(targetValue, finishedListener)

/**
 * animationSpec and visibilityThreshold are ignored here, while Compose uses the threshold to
 * decide when the value is close enough to end.
 */
@Composable
fun animateFloatAsState(
    targetValue: Float,
    animationSpec: AnimationSpec<Float> = spring(),
    visibilityThreshold: Float = 0.01f,
    label: String = "FloatAnimation",
    finishedListener: ((Float) -> Unit)? = null,
): State<Float> = animateValueAsState(targetValue, finishedListener)

@Composable
fun animateIntAsState(
    targetValue: Int,
    animationSpec: AnimationSpec<Int> = spring(),
    label: String = "IntAnimation",
    finishedListener: ((Int) -> Unit)? = null,
): State<Int> = animateValueAsState(targetValue, finishedListener)

/** The keyframes of a KeyframesSpec: each value by the time it is reached, with its easing. */
class KeyframesSpec<T>(val durationMillis: Int, val delayMillis: Int, val keyframes: Map<Int, KeyframeEntity<T>>) : AnimationSpec<T> {
    class KeyframesSpecConfig<T> {
        var durationMillis: Int = 300
        var delayMillis: Int = 0
        internal val keyframes = LinkedHashMap<Int, KeyframeEntity<T>>()

        infix fun T.at(timeStamp: Int): KeyframeEntity<T> = KeyframeEntity(this).also { keyframes[timeStamp] = it }

        infix fun KeyframeEntity<T>.using(easing: Easing): KeyframeEntity<T> = also { it.easing = easing }
    }

    class KeyframeEntity<T>(val value: T, var easing: Easing = LinearEasing)
}

fun <T> keyframes(init: KeyframesSpec.KeyframesSpecConfig<T>.() -> Unit): KeyframesSpec<T> {
    val config = KeyframesSpec.KeyframesSpecConfig<T>().apply(init)
    return KeyframesSpec(config.durationMillis, config.delayMillis, config.keyframes)
}
