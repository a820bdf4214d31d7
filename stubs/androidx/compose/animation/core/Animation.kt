// Stand-in for androidx.compose.animation.core's infinite transition: an animated value stays at
// its initial value, since nothing is drawn or timed.
package androidx.compose.animation.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

fun interface Easing {
    fun transform(fraction: Float): Float
}

val LinearEasing = Easing { it }

enum class RepeatMode { Restart, Reverse }

interface AnimationSpec<T>

/** A finite spec turned into vectors by its converter; nothing is timed, so it has no members here. */
interface VectorizedFiniteAnimationSpec<V>

/** FiniteAnimationSpec (the project's ViewFactory2): nothing is timed, so it resolves to an empty vectorized spec. */
interface FiniteAnimationSpec<T> : unnamed.ViewFactory2<T> {
    override fun resolve(layoutId: TwoWayConverter<*, *>?): VectorizedFiniteAnimationSpec<*> = object : VectorizedFiniteAnimationSpec<Any?> {}
}

class TweenSpec<T>(val durationMillis: Int, val delayMillis: Int, val easing: Easing) : FiniteAnimationSpec<T>

class InfiniteRepeatableSpec<T>(val animation: AnimationSpec<T>, val repeatMode: RepeatMode) : AnimationSpec<T>

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = LinearEasing): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)

fun <T> infiniteRepeatable(animation: AnimationSpec<T>, repeatMode: RepeatMode = RepeatMode.Restart): InfiniteRepeatableSpec<T> =
    InfiniteRepeatableSpec(animation, repeatMode)

class InfiniteTransition(val label: String)

@Composable
fun rememberInfiniteTransition(label: String = "InfiniteTransition"): InfiniteTransition =
    remember { InfiniteTransition(label) }

@Composable
fun InfiniteTransition.animateFloat(
    initialValue: Float,
    targetValue: Float,
    animationSpec: InfiniteRepeatableSpec<Float>,
    label: String = "FloatAnimation",
): State<Float> = remember { mutableStateOf(initialValue) }

class SpringSpec<T>(val dampingRatio: Float, val stiffness: Float) : FiniteAnimationSpec<T>

fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f): SpringSpec<T> = SpringSpec(dampingRatio, stiffness)

class AnimationVector1D(var value: Float)

/** An animated value that reaches its target at once, since nothing is drawn or timed. */
open class Animatable<T, V>(initialValue: T) {
    protected open val state: MutableState<T> = mutableStateOf(initialValue)
    val value: T get() = state.value

    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T> = spring()) {
        state.value = targetValue
    }

    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T>, block: Animatable<T, V>.() -> Unit) { animateTo(targetValue, animationSpec); block() }

    /** The value the animation heads to: the value itself, as it is reached at once. */
    val targetValue: T get() = state.value

    suspend fun snapTo(targetValue: T) {
        state.value = targetValue
    }

    fun asState(): androidx.compose.runtime.State<T> = state
}

fun Animatable(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable<Float, AnimationVector1D>(initialValue)
