/*
 * Holds an end-of-ride card header that adds a list of avatars to the category and background
 * color it passes to its EndOfRideCardHeader base. It compares, hashes and prints by all three
 * fields.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.royale.Avatar
import kotlin.jvm.internal.Intrinsics

data class UsersAvatarsEndOfRideCardHeader (
    override val category: EndOfRideCardHeaderCategory,
    override val backgroundColor: Colors?,
    val avatars: ArrayList<Avatar>
) : EndOfRideCardHeader(category, backgroundColor) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UsersAvatarsEndOfRideCardHeader
        return      category == other.category &&
            Intrinsics.areEqual(backgroundColor, other.backgroundColor) &&
            Intrinsics.areEqual(avatars, other.avatars)
    }

    /**
     * Starts at 17 and folds in the fields in declaration order with factor 31; a null background
     * color adds 0. Avatars hash element by element, so the same avatars in a different order give
     * a different value.
     */
    override fun hashCode(): Int {
        var __result = 17
        __result = 31 * __result + category.hashCode()
        __result = 31 * __result + (backgroundColor?.hashCode() ?: 0)
        __result = 31 * __result + avatars.hashCode()
        return __result
    }

    override fun toString(): String {
        return "UsersAvatarsEndOfRideCardHeader {" +
                    "category=" + category +
                    "," + "backgroundColor=" + backgroundColor +
                    "," + "avatars=" + avatars +
                    "}"
    }
}
