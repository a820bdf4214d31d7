/*
 * Describes a settings button: a required tap action, an optional long-press action and avatar,
 * and accessibility data, compared and hashed by all four.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.royale.Avatar

data class SettingButton(val tapAction: UserAction,
                         val longPressAction: UserAction?,
                         val avatar: Avatar?,
                         val accessibility: Accessibility) {
    override fun hashCode(): Int {
        var hashCode = 17
        hashCode = hashCode * 31 + tapAction.hashCode()
        // Null optional fields add 0, so a null long-press action or avatar hashes the same as one
        // whose own hash is 0.
        hashCode = hashCode * 31 + (longPressAction?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (avatar?.hashCode() ?: 0)
        hashCode = hashCode * 31 + accessibility.hashCode()
        return hashCode
    }

    override fun toString(): String {
        return "SettingButton {tapAction=$tapAction,longPressAction=$longPressAction,avatar=$avatar,accessibility=$accessibility}"
    }
}
