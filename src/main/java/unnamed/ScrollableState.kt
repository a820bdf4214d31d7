package unnamed

import androidx.compose.foundation.MutatePriority

/**
 * State of a component that can be scrolled.
 */
interface ScrollableState {
    /**
     * Runs [block] with the given [scrollPriority].
     */
    suspend fun scroll(
        scrollPriority: MutatePriority,
        block: Action2
    )

    /**
     * Dispatches [delta] directly.
     */
    fun dispatchRawDelta(delta: Float): Float

    /**
     * Whether a scroll is currently in progress.
     */
    val isScrollInProgress: Boolean

    /**
     * Whether scrolling forward is possible; true by default.
     */
    val canScrollForward: Boolean get() = true

    /**
     * Whether scrolling backward is possible; true by default.
     */
    val canScrollBackward: Boolean get() = true
}
