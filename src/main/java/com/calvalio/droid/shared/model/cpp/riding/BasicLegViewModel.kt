/*
 * Base model for a leg in riding mode, carrying a floating flag and a leg kind decoded from an int
 * index. It is open for subclasses and Serializable. Its equality uses the exact runtime class.
 */
package com.calvalio.droid.shared.model.cpp.riding

import androidx.annotation.Keep
import java.io.Serializable

@Keep
open class BasicLegViewModel constructor(val isFloating: Boolean, legType: Int) : Serializable {
    @Keep
    enum class LegType {
        Simple,
        Complex,
        TransitLeg,
        Walk,
        Instruction,
        RideshareSelection,
        Entrance
    }

    val legType: LegType

    init {
        // Decoded by position, for example 3 gives Walk and 6 gives Entrance. Any index outside
        // 0..6 throws.
        this.legType = LegType.values()[legType]
    }

    /**
     * The javaClass check means a subclass instance never equals a plain BasicLegViewModel, even
     * with matching fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as BasicLegViewModel
        if (isFloating != other.isFloating) return false
        return legType == other.legType
    }

    override fun hashCode(): Int {
        var result = isFloating.hashCode()
        result = 31 * result + legType.hashCode()
        return result
    }
}
