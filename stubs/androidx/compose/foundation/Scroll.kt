// Stand-in for androidx.compose.foundation's ScrollState and horizontalScroll: the state keeps its
// position within 0..maxValue; nothing is laid out, so the viewport and maxValue stay 0 until set.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class ScrollState(initial: Int) {
    private val position = mutableIntStateOf(initial)
    val value: Int get() = position.intValue
    var maxValue: Int = 0
    var viewportSize: Int = 0

    suspend fun scrollTo(value: Int): Float {
        val old = position.intValue
        position.intValue = value.coerceIn(0, maxValue)
        return (position.intValue - old).toFloat()
    }

    /** Nothing animates, so the position is reached at once. */
    suspend fun animateScrollTo(value: Int): Float = scrollTo(value)
}

@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

class ScrollModifier(val state: ScrollState, val enabled: Boolean, val reverseScrolling: Boolean, val isVertical: Boolean) :
    unnamed.Modifier3.Element

fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true, reverseScrolling: Boolean = false): Modifier =
    then(ScrollModifier(state, enabled, reverseScrolling, false))
