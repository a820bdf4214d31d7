/*
 * A visual item that wraps a SwitchItem. Equality needs the same runtime class, base equality and
 * equal switch items, while the hash uses only the switchItem's hash, so items that are equal
 * still produce equal hashes.
 */
package com.calvalio.droid.shared.model.cpp.royale

import com.calvalio.droid.shared.model.cpp.SwitchItem

class SwitchVisualItem(paddingTop: Float = 0f, paddingBottom: Float = 0f, anchor: String?, val switchItem: SwitchItem):
    VisualItem(paddingTop, paddingBottom, anchor) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as SwitchVisualItem

        if (switchItem != other.switchItem) return false

        return true
    }

    override fun hashCode(): Int {
        return switchItem.hashCode()
    }
}
