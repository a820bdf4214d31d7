// Stand-in for Compose's easing curves under the obfuscated holder cf3: a is FastOutSlowInEasing.
package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

object cf3 {
    @JvmField
    val a: Easing = FastOutSlowInEasing
}
