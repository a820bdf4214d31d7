/*
 * Extends the base search cell with an actionable image, a key, an accessibility label, a native
 * pointer and an optional start and end time. A time of -1 becomes null at construction. finalize
 * releases the native pointer and then hands off to the base class cleanup.
 */
package com.calvalio.droid.shared.model.cpp.search

import com.calvalio.droid.shared.model.cpp.riding.ImageViewModel
import com.calvalio.droid.shared.util.NativeMemory

open class SearchActionableCell(
    val image: ActionableImage?,
    nativePointer: Long,
    startTime: Long,
    model: ImageViewModel?,
    title: String?,
    subtitle: String?,
    cellType: Int,
    sourceId: Long,
    endTime: Long,
    val key: String?,
    val accessibilityLabel: String
) : SearchCell(
    model,
    title,
    subtitle,
    cellType,
    sourceId
) {
    var nativePointer: Long = nativePointer
        private set
    /**
     * A startTime of -1 is stored as null, and any other value, including 0, is kept, so -1 stands
     * for no time; endTime below follows the same rule.
     */
    var startTime: Long? = when (startTime) {
        -1L -> null
        else -> startTime
    }
        private set
    var endTime: Long? = when (endTime) {
        -1L -> null
        else -> endTime
    }
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as SearchActionableCell

        if (image != other.image) return false
        if (accessibilityLabel != other.accessibilityLabel) return false

        return true
    }

    /**
     * The hash leaves out accessibilityLabel, which equals compares, but it uses only fields that
     * equals also checks, so equal cells still hash alike.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }

    // Frees the native handles held by this cell, then those of the base cell
    override fun finalize() {
        try {
            // Setting the pointer to 0 after release means a later finalize call skips the release
            // instead of freeing the same handle twice.
            if (nativePointer != 0L) {
                NativeMemory.release(nativePointer)
                nativePointer = 0
            }
            startTime = null
            endTime = null
        } finally {
            // Running the base cleanup in finally ensures the source id is still released even if
            // releasing the pointer throws.
            super.finalize()
        }
    }
}
