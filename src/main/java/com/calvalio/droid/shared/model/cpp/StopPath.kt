/*
 * Describes how one stop is drawn, with optional paths above and below and optional stop and
 * outline images, and gives the class value equality.
 */
package com.calvalio.droid.shared.model.cpp

class StopPath(
    val topPath: Path?,
    val stopImage: ImageViewModel?,
    val outlineImage: ImageViewModel?,
    val bottomPath: Path?,
) {
    /**
     * Equal only to an object of exactly the same runtime class whose four fields are all equal,
     * where null matches null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as StopPath
        if (topPath != other.topPath) return false
        if (stopImage != other.stopImage) return false
        if (outlineImage != other.outlineImage) return false
        if (bottomPath != other.bottomPath) return false
        return true
    }

    // outlineImage does not take part in the hash
    override fun hashCode(): Int {
        // Leaving outlineImage out still agrees with equals, because equal objects also match on
        // the other three fields; a null field counts as 0, and each step multiplies by 31.
        var result = topPath?.hashCode() ?: 0
        result = 31 * result + (stopImage?.hashCode() ?: 0)
        result = 31 * result + (bottomPath?.hashCode() ?: 0)
        return result
    }
}
