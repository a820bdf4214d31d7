/*
 * Holds one selectable answer, with an optional image and title, a description and a value, and
 * compares answers by all four fields.
 */
package com.calvalio.droid.shared.model.cpp.riding

import com.calvalio.droid.shared.model.cpp.ImageViewModel

class Answer(
    val image: ImageViewModel?,
    val title: String?,
    val description: String,
    val value: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means a subclass instance never equals a plain Answer.
        if (javaClass != other?.javaClass) return false

        other as Answer

        if (image != other.image) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (value != other.value) return false

        return true
    }

    // The image is compared in equals but left out of the hash.
    override fun hashCode(): Int {
        // A null title hashes as 0, so answers with equal text but different images land in the
        // same bucket.
        var result = title?.hashCode() ?: 0
        result = 31 * result + description.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }
}
