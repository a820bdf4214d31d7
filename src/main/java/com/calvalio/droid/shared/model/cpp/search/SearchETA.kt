/*
 * Pairs an image model with a time value. Equality and hashing use only the image, so instances
 * differing only in time compare equal.
 */
package com.calvalio.droid.shared.model.cpp.search

import com.calvalio.droid.shared.model.cpp.riding.ImageViewModel

class SearchETA(
    val image: ImageViewModel,
    val time: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SearchETA

        if (image != other.image) return false

        return true
    }

    override fun hashCode(): Int {
        return image.hashCode()
    }
}
