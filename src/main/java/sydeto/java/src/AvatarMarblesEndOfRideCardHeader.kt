/*
 * Holds an end-of-ride card header that adds a list of avatars to the category and optional
 * background color passed to EndOfRideCardHeader.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import java.util.ArrayList

data class AvatarMarblesEndOfRideCardHeader(
    override val category: EndOfRideCardHeaderCategory,
    override val backgroundColor: Colors?,
    /**
     * All non-opt-out avatars.
     */
    val avatars: ArrayList<SimpleAvatar>
) : EndOfRideCardHeader(category, backgroundColor) {
    override fun hashCode(): Int {
        // Folds each field in order, adding then multiplying by 31, starting from 527.
        var result = (category.hashCode() + 527) * 31
        // A null background color adds 0 instead of failing.
        result = (result + (backgroundColor?.hashCode() ?: 0)) * 31
        // The list hash depends on element order, so the same avatars in another order usually
        // hash differently.
        return avatars.hashCode() + result
    }

    override fun toString(): String =
        "AvatarMarblesEndOfRideCardHeader {category=" + category + ",backgroundColor=" + backgroundColor +
            ",avatars=" + avatars + "}"
}
