/*
 * Holds a tap action, broadcaster avatars, a label, two color lists and accessibility data, none
 * of them nullable, with its own hashing and text form.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.royale.Avatar

data class FollowingPill(
    val tapAction: UserAction,
    val broadcasterAvatars: ArrayList<Avatar>,
    val label: Label,
    val backgroundAnchorColors: ArrayList<Colors>,
    val borderAnchorColors: ArrayList<Colors>,
    val accessibility: Accessibility,
) {
    /**
     * The three lists hash by their elements in order, so the result follows their current
     * contents. Reordering the avatars or colors gives a different hash, even though the same
     * items are present.
     */
    override fun hashCode(): Int {
        var result = (tapAction.hashCode() + 527) * 31
        result = (broadcasterAvatars.hashCode() + result) * 31
        result = (label.hashCode() + result) * 31
        result = (backgroundAnchorColors.hashCode() + result) * 31
        result = (borderAnchorColors.hashCode() + result) * 31
        return accessibility.hashCode() + result
    }

    override fun toString(): String =
        "FollowingPill {tapAction=$tapAction,broadcasterAvatars=$broadcasterAvatars,label=$label" +
            ",backgroundAnchorColors=$backgroundAnchorColors,borderAnchorColors=$borderAnchorColors" +
            ",accessibility=$accessibility}"
}
