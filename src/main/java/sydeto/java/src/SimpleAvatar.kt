package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

/** An avatar shown as an emoji on a colored disc. */
data class SimpleAvatar(
    val emoji: String,
    val backgroundColor: Colors,
) {
    /** The emoji's height and the centre of its ink, as the engine fills them. */
    var height: Float = 0f
    var emojiInkCentroid: EmojiInkCentroid = EmojiInkCentroid(0f, 0f)
}
