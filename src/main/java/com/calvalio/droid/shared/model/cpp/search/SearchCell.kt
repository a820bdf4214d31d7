/*
 * Base model for a search result row: an optional image model, title and subtitle, a type decoded
 * from an integer, and a source id that finalize passes to NativeMemory.release. Subclasses chain
 * their own equality, hashing and cleanup onto these methods.
 */
package com.calvalio.droid.shared.model.cpp.search

import com.calvalio.droid.shared.model.cpp.riding.ImageViewModel
import com.calvalio.droid.shared.util.NativeMemory

open class SearchCell(
    val model: ImageViewModel?,
    val title: String?,
    val subtitle: String?,
    cellType: Int,
    sourceId: Long
) {
    /**
     * The integer is used as an ordinal, so 3 gives SearchActionable, and a value outside 0 to 4
     * throws ArrayIndexOutOfBoundsException during construction.
     */
    val cellType = SearchCell.CellType.values()[cellType]
    var sourceId: Long? = when (sourceId) {
        -1L -> null
        else -> sourceId
    }
        private set

    /**
     * Constructor integers index into this list by position, so reordering or inserting entries
     * changes how existing values decode.
     */
    enum class CellType {
        OfflineBanner,
        SectionMessage,
        GeneralMessage,
        SearchActionable,
        SearchActionableCard
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SearchCell

        if (sourceId != other.sourceId) return false
        if (model != other.model) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (cellType !== other.cellType) return false

        return true
    }

    override fun hashCode(): Int {
        // sourceId is left out of the hash even though equals compares it; equal cells therefore
        // still hash alike.
        var result = model?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + cellType.hashCode()
        return result
    }

    // Frees the native handle held by this cell
    protected open fun finalize() {
        try {
            sourceId?.let { NativeMemory.release(it) }
            sourceId = null
        } finally {
        }
    }
}
