// Stand-in for androidx.compose.material3's minified state class e0 (only DispatchingFunction1 names it):
// H is its running offset animation, null while none runs.
package androidx.compose.material3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class e0 {
    @JvmField var H: Animatable<Float, AnimationVector1D>? = null
}
