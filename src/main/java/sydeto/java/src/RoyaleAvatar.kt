/*
 * Holds what an avatar needs: an emoji, an optional ink centroid, an optional crown image and a
 * ray color. The data class generates equals over these four constructor properties, and the
 * hand-written hashCode covers the same four, so equal avatars hash equal.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel

data class RoyaleAvatar(
    val emoji: String,
    val emojiInkCentroid: EmojiInkCentroid?,
    val crownImage: ImageViewModel?,
    val spinningRaysColor: Colors,
) {
    override fun hashCode(): Int {
        // Hash is seeded with 17, so the first step adds 17 * 31
        var result = 527 + emoji.hashCode()
        // A missing centroid or crown adds 0 rather than throwing.
        result = 31 * result + (emojiInkCentroid?.hashCode() ?: 0)
        result = 31 * result + (crownImage?.hashCode() ?: 0)
        result = 31 * result + spinningRaysColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "RoyaleAvatar {emoji=$emoji,emojiInkCentroid=$emojiInkCentroid,crownImage=$crownImage,spinningRaysColor=$spinningRaysColor}"
    }
}
