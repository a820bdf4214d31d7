/*
 * A visual item that adds an optional title to the base padding and anchor. Equality needs the
 * same runtime class, base equality and equal titles, and the hash extends the base hash with the
 * title's hash, which is 0 when the title is null.
 */
package com.calvalio.droid.shared.model.cpp.royale

class SpinnerVisualItem(paddingTop: Float = 0f, paddingBottom: Float = 0f, anchor: String?, val title: String?):
    VisualItem(paddingTop, paddingBottom, anchor) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as SpinnerVisualItem

        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }
}
