package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

/**
 * One item of the trip details list. Items without ambient colours get none; items outside a collapsible group
 * have no group id and are not collapsed.
 */
abstract class TripDetailsListItem(
    open val itemType: TripDetailsListItemType,
    open val backgroundColor: Colors?,
    open val ambientColors: ArrayList<Colors>,
    open val itemId: Long,
    open val collapsibleGroupId: Long?,
    open val collapsibleGroupCollapsed: Boolean,
) {
    constructor(itemType: TripDetailsListItemType, backgroundColor: Colors?, ambientColors: ArrayList<Colors>, itemId: Long) :
        this(itemType, backgroundColor, ambientColors, itemId, null, false)

    constructor(itemType: TripDetailsListItemType, backgroundColor: Colors?, itemId: Long) :
        this(itemType, backgroundColor, ArrayList(), itemId, null, false)
}
