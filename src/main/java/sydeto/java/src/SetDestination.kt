/*
 * Immutable value pairing a titled itinerary list with a selected index and background color;
 * equality, hash and text form all derive from these four constructor fields.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

import java.util.ArrayList

data class SetDestination(
    val title: Label,
    val items: ArrayList<ItineraryListItem>,
    val selectedItemIndex: Int,
    val backgroundColor: Colors
) {
    override fun hashCode(): Int {
        var hashCode = 17
        hashCode = hashCode * 31 + title.hashCode()
        hashCode = hashCode * 31 + items.hashCode()
        // The index is added as a raw Int and is never checked against the size of items.
        hashCode = hashCode * 31 + selectedItemIndex
        hashCode = hashCode * 31 + backgroundColor.hashCode()
        return hashCode
    }

    override fun toString(): String {
        return "SetDestination {title=$title,items=$items,selectedItemIndex=$selectedItemIndex,backgroundColor=$backgroundColor}"
    }
}
