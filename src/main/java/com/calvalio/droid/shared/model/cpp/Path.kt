/*
 * Line style with color, width and a cap type decoded from an ordinal: 0 is ROUND, 1 SQUARE, and
 * other values throw.
 */
package com.calvalio.droid.shared.model.cpp

class Path(
    val color: Colors,
    val width: Int,
    capTypeIndex: Int
) {
    val capType: CapType = CapType.entries[capTypeIndex]

    enum class CapType {
        ROUND,
        SQUARE
    }

    /**
     * Equality and hash use only color and width, so paths that differ just in cap type are equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (this::class.java != o?.javaClass) return false

        val path = o as Path

        return if (color != path.color) false else width == path.width
    }

    override fun hashCode(): Int {
        return 31 * color.hashCode() + width
    }
}
