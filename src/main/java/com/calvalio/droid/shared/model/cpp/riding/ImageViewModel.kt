/*
 * Describes an image whose type is decoded from an ImageType ordinal, with equality and hashing
 * over all five fields.
 */
package com.calvalio.droid.shared.model.cpp.riding

import android.text.TextUtils
import com.calvalio.droid.shared.model.cpp.Colors

class ImageViewModel {

    val type: ImageType?
    val name: String
    val colors: Colors?
    val showBorder: Boolean
    val size: Int

    /**
     * -1, or any index at or above the number of ImageType constants, gives a null type. For
     * example, 2 gives URL and 4 gives null. Any other negative index reaches values() and throws
     * ArrayIndexOutOfBoundsException.
     */
    constructor(typeIndex: Int, name: String, colors: Colors?, showBorder: Boolean, size: Int) {
        var name = name
        if (typeIndex != -1 && typeIndex < ImageType.values().size) {
            this.type = ImageType.values()[typeIndex]
            // Only a SYMBOL image with an empty name falls back to the default pin icon name;
            // other types keep the empty name.
            if (this.type === ImageType.SYMBOL && TextUtils.isEmpty(name)) {
                name = "pin-location-small-icon-generic"
            }
        } else {
            this.type = null
        }

        this.name = name
        this.colors = colors
        this.showBorder = showBorder
        this.size = size
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ImageViewModel

        if (colors != other.colors) return false
        if (type != other.type) return false
        if (name != other.name) return false
        if (size != other.size) return false
        if (showBorder != other.showBorder) return false

        return true
    }

    /**
     * Hashes the same five fields that equals compares, with nulls as 0, so equal instances hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = colors?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + size
        result = 31 * result + showBorder.hashCode()
        return result
    }

    enum class ImageSource {
        Local,
        Server
    }

    enum class ImageType {
        SYMBOL,
        LOCAL,
        URL,
        ROUTE
    }
}
