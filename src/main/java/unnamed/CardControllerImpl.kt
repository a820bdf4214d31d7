package unnamed

import androidx.compose.animation.core.a
import kotlinx.coroutines.CoroutineScope

/**
 * One end-of-ride card's swipe: its horizontal offset, the scope its animations run in and the
 * distance that takes it off screen (the screen width when the card was first shown). A swipe
 * moves the card the full distance to one side and records that side; the deck then removes the
 * card and sends its swipe action (EndOfRidePromptController).
 */
class CardControllerImpl(@JvmField val offset: a, @JvmField val scope: CoroutineScope, @JvmField val screenWidth: Float) {
    enum class SwipeDirection { Left, Right }

    /** The side the card left by; null while it is in the deck. */
    @JvmField
    var swipeDirection: SwipeDirection? = null

    private val position: Float get() = (offset.e() as Number).toFloat()

    suspend fun swipeRight() {
        swipeDirection = SwipeDirection.Right
        offset.animateTo(screenWidth)
    }

    suspend fun swipeLeft() {
        swipeDirection = SwipeDirection.Left
        offset.animateTo(-screenWidth)
    }

    /** A drag that ends short of a swipe: the card goes back to its place. */
    suspend fun onDragCancel() {
        offset.animateTo(0f)
    }

    /** The card follows the drag's horizontal part. */
    suspend fun onDrag(dragAmount: androidx.compose.ui.geometry.Offset) {
        offset.snapTo(position + dragAmount.x)
    }

    /** The card left the deck: its offset and side are cleared. */
    suspend fun onItemRemoved() {
        swipeDirection = null
        offset.snapTo(0f)
    }
}
