/*
 * Holds a favorite editor's icons split into available and unavailable sets, and flattens them
 * into one mixed list: available items first, then the section title string followed by the
 * unavailable items.
 */
package com.calvalio.droid.shared.model.cpp

import java.util.ArrayList

class FavoriteEditorList(
    val availableIcons: Array<FavoriteEditorItem>,
    val unavailableIcons: Array<FavoriteEditorItem>,
    val unavailableSectionTitle: String,
    var selectedItemIndex: Int
) {
    fun buildItemList(): ArrayList<Any> {
        val itemList = ArrayList<Any>()
        itemList.addAll(availableIcons)
        // With no unavailable icons the title is left out as well, so the list then holds only
        // FavoriteEditorItem entries.
        if (unavailableIcons.isEmpty()) return itemList
        itemList.add(unavailableSectionTitle)
        itemList.addAll(unavailableIcons)
        return itemList
    }
}
