// Stand-in for Compose's FastOutSlowInEasing, the easing tween takes when none is given, and LinearEasing, under the
// holder and member names the re-homed callers read them by.
package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing

object EasingCurve {
    @JvmField
    val defaultEasing: Easing = FastOutSlowInEasing

    @JvmField
    val tweenEasing: Easing = FastOutSlowInEasing

    @JvmField
    val rotationEasing: Easing = FastOutSlowInEasing

    @JvmField
    val linear: Easing = LinearEasing
}
