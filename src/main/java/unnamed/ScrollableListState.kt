/*
 * Keeps an integer scroll position between 0 and a settable maximum and drives it through a
 * Compose ScrollableState whose delta callback moves the position in whole steps. Fractions left
 * over carry into the next delta through pendingDelta, and derived states report whether either
 * end has been reached. scrollToPosition animates by the distance to a target, and Saver keeps
 * only the position.
 */
package unnamed

import androidx.compose.animation.core.spring
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.snapshots.Snapshot
import kotlin.math.roundToInt

class ScrollableListState(initialPosition: Int) : ScrollableState {
    val value                   = mutableIntStateOf(initialPosition)
    val pendingScrollTarget     = mutableIntStateOf(0)
    val lastScrollTarget        = mutableIntStateOf(0)
    val isAnimating             = mutableStateOf(false)
    val mutatorMutex            = MutatorMutex()
    /**
     * Starts at Int.MAX_VALUE, so the position has no upper limit until setMaxPosition is called.
     */
    @JvmField val maxPosition   = mutableIntStateOf(Int.MAX_VALUE)

    fun getMaxPosition(): Int = maxPosition.intValue
    fun getPosition(): Int = value.intValue

    /**
     * Example: position 40 with setMaxPosition(25) becomes 25; a larger maximum leaves the
     * position as it is.
     */
    fun setMaxPosition(max: Int) {
        maxPosition.intValue = max
        // Clamp the current position without recording a snapshot read
        Snapshot.withoutReadObservation {
            if (value.intValue > max) {
                value.intValue = max
            }
        }
    }

    override val isScrollInProgress: Boolean
        get() = scrollableState.isScrollInProgress

    override val canScrollForward: Boolean
        get() = canScrollForwardState.value

    override val canScrollBackward: Boolean
        get() = canScrollBackwardState.value

    override suspend fun scroll(
        scrollPriority: MutatePriority,
        block: suspend ScrollScope.() -> Unit
    ) = scrollableState.scroll(scrollPriority, block)

    override fun dispatchRawDelta(delta: Float): Float =
        scrollableState.dispatchRawDelta(delta)

    companion object {
        // Only the position is saved; a restored state has maxPosition back at Int.MAX_VALUE until
        // it is set again.
        val Saver = Saver<ScrollableListState, Int>(save = { it.getPosition() }, restore = { ScrollableListState(it) })

        suspend fun scrollToPosition(
            state: ScrollableListState,
            target: Int,
        ) {
            // Scrolls by the difference from the current position with a spring; a target outside
            // 0..maxPosition stops at the clamped end.
            state.animateScrollBy((target - state.getPosition()).toFloat(), spring())
        }
    }

    var pendingDelta = 0f

    /**
     * Moves the position by whole steps within 0..maxPosition and keeps the fraction for the next
     * delta. Gives back the part of the delta used; all of it unless an end was reached.
     */
    val scrollableState = ScrollableState { delta ->
        val absolute = getPosition() + delta + pendingDelta
        // Example: position 5, max 10, pending 0.4, delta 2.4 give absolute 7.8 and consumed 2.8;
        // value becomes 8, pending -0.2, and 2.4 is returned. At position 9, a delta of 3 is
        // clamped to 10 and returns 1.
        val newValue = absolute.coerceIn(0f, getMaxPosition().toFloat())
        val consumed = newValue - getPosition()
        val consumedInt = consumed.roundToInt()
        value.intValue += consumedInt
        pendingDelta = consumed - consumedInt
        if (absolute != newValue) consumed else delta
    }

    /**
     * These derived states recompute when value or maxPosition changes, so canScrollForward and
     * canScrollBackward follow the position.
     */
    val canScrollForwardState = derivedStateOf<Boolean> { getPosition() < getMaxPosition() }

    val canScrollBackwardState = derivedStateOf<Boolean> { getPosition() > 0 }
}
