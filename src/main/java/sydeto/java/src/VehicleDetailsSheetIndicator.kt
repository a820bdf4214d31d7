/*
 * Describes one indicator shown in a vehicle details sheet: an optional icon or emoji, a title
 * label, a background color, an optional tap action and an optional shadow. Equality and hashing
 * cover all six fields.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.UserAction
import kotlin.jvm.internal.Intrinsics

data class VehicleDetailsSheetIndicator (
    val icon: ImageViewModel?,
    val emoji: String?,
    val title: Label,
    val backgroundColor: Colors,
    val tapAction: UserAction?,
    val shadow: Shadow?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VehicleDetailsSheetIndicator
        // Each nullable field matches only when both sides are null or equal by equals. title and
        // backgroundColor are never null.
        return      Intrinsics.areEqual(icon, other.icon) &&
            Intrinsics.areEqual(emoji, other.emoji) &&
            Intrinsics.areEqual(title, other.title) &&
            Intrinsics.areEqual(backgroundColor, other.backgroundColor) &&
            Intrinsics.areEqual(tapAction, other.tapAction) &&
            Intrinsics.areEqual(shadow, other.shadow)
    }

    /**
     * Example: with every nullable field null, the result is 17·31^6 + title's hash·31^3 +
     * backgroundColor's hash·31^2, wrapped to Int.
     */
    override fun hashCode(): Int {
        var __result = 17
        __result = 31 * __result + (icon?.hashCode() ?: 0)
        __result = 31 * __result + (emoji?.hashCode() ?: 0)
        __result = 31 * __result + title.hashCode()
        __result = 31 * __result + backgroundColor.hashCode()
        __result = 31 * __result + (tapAction?.hashCode() ?: 0)
        __result = 31 * __result + (shadow?.hashCode() ?: 0)
        return __result
    }

    override fun toString(): String {
        return "VehicleDetailsSheetIndicator {" +
                    "icon=" + icon +
                    "," + "emoji=" + emoji +
                    "," + "title=" + title +
                    "," + "backgroundColor=" + backgroundColor +
                    "," + "tapAction=" + tapAction +
                    "," + "shadow=" + shadow +
                    "}"
    }
}
