/*
 * Carries the data for a rank bar: avatar, rank out of a rider count, optional override text, a
 * percentile, colors, a tap action, and accessibility and shadow settings.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.royale.Avatar

data class RankBar(
    val userAvatar: Avatar?,
    val rank: Int,
    val ridersCount: Int,
    val rankOverride: String?,
    val percentilePosition: Int,
    val backgroundColor: Colors,
    val textColor: Colors,
    val tapAvatarAction: UserAction?,
    val rankAccessibility: Accessibility,
    val tapAvatarAccessibility: Accessibility,
    val rankShadow: Shadow
) {
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + (userAvatar?.hashCode() ?: 0)
        // Int fields are added as-is, since an Int's hash is its own value; with a null avatar the
        // result so far is 527, and a rank of 3 then gives 31*527 + 3 = 16340.
        result = 31 * result + rank
        result = 31 * result + ridersCount
        result = 31 * result + (rankOverride?.hashCode() ?: 0)
        result = 31 * result + percentilePosition
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + (tapAvatarAction?.hashCode() ?: 0)
        result = 31 * result + rankAccessibility.hashCode()
        result = 31 * result + tapAvatarAccessibility.hashCode()
        result = 31 * result + rankShadow.hashCode()
        return result
    }

    /**
     * Output lists all eleven properties in constructor order.
     */
    override fun toString(): String =
        "RankBar {userAvatar=$userAvatar,rank=$rank,ridersCount=$ridersCount,rankOverride=" +
            "$rankOverride,percentilePosition=$percentilePosition,backgroundColor=$backgroundColor" +
            ",textColor=$textColor,tapAvatarAction=$tapAvatarAction,rankAccessibility=" +
            "$rankAccessibility,tapAvatarAccessibility=$tapAvatarAccessibility,rankShadow=$rankShadow" +
            "}"
}
