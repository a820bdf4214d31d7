// Stand-in for Compose's FastOutSlowInEasing, the easing tween takes when none is given, under the
// holder and member names the re-homed callers read it by.
package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

object EasingCurve {
    @JvmField
    val defaultEasing: Easing = FastOutSlowInEasing

    @JvmField
    val tweenEasing: Easing = FastOutSlowInEasing

    @JvmField
    val rotationEasing: Easing = FastOutSlowInEasing
}
