// Stand-in for androidx.compose.animation.core's cubic easings, tween without a delay and the Dp
// converter of Animatable: plain values, since nothing is timed.
package androidx.compose.animation.core

import androidx.compose.ui.unit.Dp

/** A cubic Bézier easing through (0, 0), (a, b), (c, d) and (1, 1). */
class CubicBezierEasing(private val a: Float, private val b: Float, private val c: Float, private val d: Float) : Easing {
    private fun bezier(p1: Float, p2: Float, t: Float): Float {
        val u = 1f - t
        return 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t
    }

    /** Finds t whose x is the fraction by bisection, then gives that t's y. */
    override fun transform(fraction: Float): Float {
        if (fraction <= 0f || fraction >= 1f) return fraction
        var low = 0f
        var high = 1f
        var t = fraction
        repeat(32) {
            t = (low + high) / 2f
            if (bezier(a, c, t) < fraction) low = t else high = t
        }
        return bezier(b, d, t)
    }
}

val FastOutSlowInEasing: Easing = CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f)

fun <T> TweenSpec(durationMillis: Int = 300, easing: Easing = FastOutSlowInEasing): TweenSpec<T> =
    TweenSpec(durationMillis, 0, easing)

class TwoWayConverter<T, V>(val convertToVector: (T) -> V, val convertFromVector: (V) -> T)

val Dp.Companion.VectorConverter: TwoWayConverter<Dp, AnimationVector1D>
    get() = TwoWayConverter({ AnimationVector1D(it.value) }, { Dp(it.value) })

fun <T, V> Animatable(initialValue: T, typeConverter: TwoWayConverter<T, V>): Animatable<T, V> =
    Animatable<T, V>(initialValue)
