/*
 * A nearby page holding rideshare product cells and a Single or Multiple type decoded from an int.
 * It keeps the raw array and index next to their decoded forms. Equality and hashing compare the
 * array by content.
 */
package com.calvalio.droid.shared.model.cpp.nearby

import androidx.annotation.Keep
import com.google.common.collect.ImmutableList

@Keep
data class RidesharePage constructor(
    override val pageIndicatorImageName: String?,
    override val accessibilityLabel: String,
    val _ridesharePageType: Int,
    val _rideshareProductCells: Array<RideshareProductCell>
) : NearbyPage {
    @Keep
    enum class Type {
        Single, Multiple
    }

    /**
     * A snapshot taken at construction. It throws NullPointerException if any cell in the array is
     * null.
     */
    val productCellList: ImmutableList<RideshareProductCell> = ImmutableList.copyOf(_rideshareProductCells)

    /**
     * 0 gives Single and 1 gives Multiple; any other index throws.
     */
    val type: Type = Type.values()[_ridesharePageType]

    /**
     * type is derived from _ridesharePageType, so the two checks always agree. The cells are
     * compared element by element, not by array identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as RidesharePage
        if (pageIndicatorImageName != other.pageIndicatorImageName) return false
        if (accessibilityLabel != other.accessibilityLabel) return false
        if (!_rideshareProductCells.contentEquals(other._rideshareProductCells)) return false
        if (_ridesharePageType != other._ridesharePageType) return false
        return type == other.type
    }

    override fun hashCode(): Int {
        var result = pageIndicatorImageName?.hashCode() ?: 0
        result = 31 * result + accessibilityLabel.hashCode()
        result = 31 * result + _ridesharePageType
        result = 31 * result + _rideshareProductCells.contentHashCode()
        result = 31 * result + type.hashCode()
        return result
    }
}
