/*
 * Moves the emoji strip as the user scrolls and keeps the username's emoji in step with the item
 * under the scroll position. Each scroll callback shifts itemsLayout, works out an item index and,
 * only when that index differs from the one stored in the shared lastIndex ref, redraws the emoji
 * and plays a key-tap haptic.
 */
package unnamed

import android.view.HapticFeedbackConstants
import android.widget.LinearLayout
import com.calvalio.droid.shared.model.cpp.royale.avatar_picker.EmojiUsername
import com.calvalio.droid.shared.ui.EmojiUsernameView
import com.calvalio.droid.shared.ui.EmojiView
import kotlin.jvm.internal.Ref

class EmojiUsernameScrollListener(
    val container: EmojiScrollerBinding,
    val itemWidth: Int,
    val lastIndex: Ref.IntRef,
    val usernames: Array<EmojiUsername>,
    val defaultUsername: EmojiUsername,
    val usernameView: EmojiUsernameView,
) : ScrollOffsetListener {
    override fun onScrolled(offset: Float) {
        val i = EmojiUsernameView.stableMarker
        (container.itemsLayout as LinearLayout).setTranslationX(-offset)
        // Item index from the scroll distance, shifted by half an item width
        val j = Math.floorDiv(MathHelpers.roundToInt(Math.max(0.0f, -offset - itemWidth / 2.0f)), itemWidth)
        // Acting only on a change makes the emoji swap and haptic fire once per item crossed. For
        // example, itemWidth 100 and offset -250 give max(0, 250 - 50) = 200, and floorDiv by 100
        // gives index 2.
        if (j != lastIndex.element) {
            // The max(0, ...) keeps j at zero or above, so only an index past the end needs
            // handling, and it falls back to defaultUsername.
            val u = if (j < usernames.size.toLong()) usernames[j] else defaultUsername
            val emojiView = usernameView.binding.emojiView as EmojiView
            val emoji = u.emoji
            val colours = u.colours
            emojiView.setEmoji(emoji, colours)
            usernameView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
            // Stored in the shared ref so the next callback compares against this index.
            lastIndex.element = j
        }
    }
}
