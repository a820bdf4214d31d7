// Stand-in for androidx.compose.foundation.gestures' ScrollableState, ScrollScope and animateScrollBy:
// a scroll runs its block at once, one at a time, and an animated scroll dispatches its whole delta
// in one step (nothing is drawn, so there are no frames to animate over).
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}

interface ScrollableState {
    suspend fun scroll(scrollPriority: MutatePriority = MutatePriority.Default, block: suspend ScrollScope.() -> Unit)

    fun dispatchRawDelta(delta: Float): Float

    val isScrollInProgress: Boolean

    val canScrollForward: Boolean get() = true

    val canScrollBackward: Boolean get() = true
}

/** A scrollable state whose deltas go to [consumeScrollDelta], which returns the part it used. */
fun ScrollableState(consumeScrollDelta: (Float) -> Float): ScrollableState = DefaultScrollableState(consumeScrollDelta)

private class DefaultScrollableState(private val onDelta: (Float) -> Float) : ScrollableState {
    private val mutex = Mutex()
    private val scope = object : ScrollScope {
        override fun scrollBy(pixels: Float): Float = if (pixels.isNaN()) 0f else onDelta(pixels)
    }
    override var isScrollInProgress = false
        private set

    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) {
        mutex.withLock {
            isScrollInProgress = true
            try {
                scope.block()
            } finally {
                isScrollInProgress = false
            }
        }
    }

    override fun dispatchRawDelta(delta: Float): Float = onDelta(delta)
}

/** Scrolls by [value] pixels and gives back the pixels consumed. */
suspend fun ScrollableState.animateScrollBy(value: Float, animationSpec: AnimationSpec<Float>): Float {
    var consumed = 0f
    scroll { consumed = scrollBy(value) }
    return consumed
}
