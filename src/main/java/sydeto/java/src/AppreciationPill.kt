package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.royale.Avatar

data class AppreciationPill(
    /**
     * The avatar of the sender of the appreciation.
     */
    val avatar: Avatar,
    /**
     * The text of the appreciation
     */
    val label: SmartString,
    /**
     * The item's shared background style.
     */
    val backgroundStyle: BackgroundStyle,
    /**
     * The shared dynamic shadow on the item(s).
     */
    val shadow: Shadow
) {
    /**
     * Folds fields in declaration order: 17 * 31 = 527 seeds the first field, and each later hash
     * is added, then multiplied by 31. All-zero field hashes give 15699857.
     */
    override fun hashCode(): Int {
        var result = (avatar.hashCode() + 527) * 31
        result = (label.hashCode() + result) * 31
        result = (backgroundStyle.hashCode() + result) * 31
        return shadow.hashCode() + result
    }

    override fun toString(): String =
        "AppreciationPill {avatar=" + avatar + ",label=" + label + ",backgroundStyle=" + backgroundStyle +
            ",shadow=" + shadow + "}"
}
