/*
 * Bundles a greeting pill's id, avatar, label, background style and shadow into a value whose
 * equality, hash and string form each walk the five fields in the same order.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.royale.Avatar

data class SayHiPill(
    val greetingId: Int,
    val avatar: Avatar,
    val label: SmartString,
    val backgroundStyle: BackgroundStyle,
    val shadow: Shadow,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (SayHiPill::class.java != other?.javaClass) {
            return false
        }
        other as SayHiPill
        if (greetingId != other.greetingId) {
            return false
        }
        if (avatar != other.avatar) {
            return false
        }
        if (label != other.label) {
            return false
        }
        if (backgroundStyle != other.backgroundStyle) {
            return false
        }
        if (shadow != other.shadow) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // greetingId is an Int, so it is added directly instead of through hashCode; for example,
        // greetingId 2 gives (527 + 2) * 31 = 16399 before the avatar is folded in.
        var result = (527 + greetingId) * 31
        result = (avatar.hashCode() + result) * 31
        result = (label.hashCode() + result) * 31
        result = (backgroundStyle.hashCode() + result) * 31
        return shadow.hashCode() + result
    }

    override fun toString(): String =
        "SayHiPill {greetingId=$greetingId,avatar=$avatar,label=$label,backgroundStyle=$backgroundStyle,shadow=$shadow}"
}
