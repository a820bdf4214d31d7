/*
 * Groups theme items under a named, colored heading and marks whether the group is official.
 * equals and hashCode are overridden so the item array compares by contents, not by reference.
 */
package com.calvalio.droid.shared.model.cpp.royale

import com.calvalio.droid.shared.model.cpp.Colors

data class AppThemeSection(
    val name: String,
    val nameTextColor: Colors,
    val items: Array<AppThemeItem>,
    val isOfficial: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AppThemeSection

        if (name != other.name) return false
        if (nameTextColor != other.nameTextColor) return false
        // Items compare in order, so the same items in another order make the sections unequal.
        if (!items.contentEquals(other.items)) return false

        return isOfficial == other.isOfficial
    }

    /**
     * Hashes the same four fields that equals compares, so equal sections always share a hash.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + nameTextColor.hashCode()
        result = 31 * result + items.contentHashCode()
        result = 31 * result + isOfficial.hashCode()
        return result
    }
}
