/*
 * Describes a leg's image, holding a name, optional colors and optional start and end stop paths,
 * with its type decoded from a LegImageViewModel.ImageType ordinal. Equality and hashing cover all
 * five values.
 */
package com.calvalio.droid.shared.model.cpp.riding

import android.text.TextUtils
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.StopPath

class LegImageViewModel(name: String, typeIndex: Int, val colors: Colors?, val startPath: StopPath?, val endPath: StopPath?) {
    val type: ImageType?
    val name: String

    init {
        // Only FAVORITE and LOCAL exist, so 0 and 1 are the valid indexes. For example, 1 gives
        // LOCAL, while -1 or 2 give null; any other negative index throws.
        if (typeIndex != -1 && typeIndex < ImageType.values().size) {
            this.type = ImageType.values()[typeIndex]
        } else {
            this.type = null
        }

        // This must run after type is assigned because it reads it. An empty name on a FAVORITE
        // becomes the default pin icon name, and every other case keeps the given name.
        this.name = if (this.type === ImageType.FAVORITE && TextUtils.isEmpty(name)) {
            "pin-location-small-icon-generic"
        } else {
            name
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as LegImageViewModel
        if (name != other.name) return false
        if (type != other.type) return false
        if (startPath != other.startPath) return false
        if (endPath != other.endPath) return false
        if (colors != other.colors) return false

        return true
    }

    /**
     * Hashes the same five fields that equals compares, with null values as 0.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (startPath?.hashCode() ?: 0)
        result = 31 * result + (endPath?.hashCode() ?: 0)
        result = 31 * result + (colors?.hashCode() ?: 0)
        return result
    }

    enum class ImageType {
        FAVORITE,
        LOCAL
    }
}
