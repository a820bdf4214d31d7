// Stand-in for androidx.compose.material3.internal.PredictiveBack: the easing material3 applies to a
// predictive back gesture's progress.
package androidx.compose.material3.internal

import androidx.compose.animation.core.CubicBezierEasing

object PredictiveBack {
    fun transform(progress: Float): Float = CubicBezierEasing(0.1f, 0.1f, 0f, 1f).transform(progress)
}
