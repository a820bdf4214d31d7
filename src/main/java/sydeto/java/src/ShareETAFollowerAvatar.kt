/*
 * Pairs a follower's avatar with the spacing to its right, compared and hashed by both.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.royale.Avatar

data class ShareETAFollowerAvatar(val avatar: Avatar, val rightSpacing: Int) {
    override fun hashCode(): Int {
        var hashCode = 17
        hashCode = hashCode * 31 + avatar.hashCode()
        // Spacing adds as a raw Int, so a spacing change of 1 shifts the hash by exactly 1.
        hashCode = hashCode * 31 + rightSpacing
        return hashCode
    }

    override fun toString(): String {
        return "ShareETAFollowerAvatar {avatar=$avatar,rightSpacing=$rightSpacing}"
    }
}
