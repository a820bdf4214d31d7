/*
 * Groups an optional title with an array of search cells; equality compares the arrays element by
 * element using each cell's own equals.
 */
package com.calvalio.droid.shared.model.cpp.search

import java.util.Arrays

class SearchSection(
    val title: String?,
    val cells: Array<SearchCell>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SearchSection

        if (title != other.title) return false
        if (!Arrays.equals(cells, other.cells)) return false

        return true
    }

    override fun hashCode(): Int {
        // Only the title feeds the hash, so sections with the same title collide, and equals then
        // tells them apart by their cells.
        var result = title?.hashCode() ?: 0
        return result
    }
}
