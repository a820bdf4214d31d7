/*
 * Wraps an ordered list of follower avatars; its hash is 527 plus the list's hash, which changes
 * with element order.
 */
package sydeto.java.src

import java.util.ArrayList

data class ShareETAFollowers(val avatars: ArrayList<ShareETAFollowerAvatar>) {
    override fun hashCode(): Int {
        var hashCode = 17
        hashCode = hashCode * 31 + avatars.hashCode()
        return hashCode
    }

    override fun toString(): String {
        return "ShareETAFollowers {avatars=$avatars}"
    }
}
