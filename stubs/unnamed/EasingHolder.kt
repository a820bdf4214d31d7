// Stand-in for Compose's easing curves under a readable holder name (minified as cf3): a is FastOutSlowInEasing.
package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

object EasingHolder {
    @JvmField
    val a: Easing = FastOutSlowInEasing
}
