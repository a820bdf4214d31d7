package unnamed

import android.view.View

/** The emoji username view's emoji and label views: the emoji, the label strips and the two texts. */
class EmojiUsernameBinding(
    @JvmField val emojiView: View,
    @JvmField val labelContainer: View,
    @JvmField val primaryText: View,
    @JvmField val secondaryText: View,
    @JvmField val primaryContainer: View,
)
