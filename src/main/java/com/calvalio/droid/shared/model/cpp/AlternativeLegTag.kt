/*
 * Serializable value object for a leg tag's name, image name and two colors, compared by all four
 * fields.
 */
package com.calvalio.droid.shared.model.cpp

import java.io.Serializable

class AlternativeLegTag(
        val name: String?,
        val imageName: String?,
        val color: Colors,
        val textColor: Colors) : Serializable {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AlternativeLegTag
        if (name != other.name) return false
        if (imageName != other.imageName) return false
        if (color != other.color) return false
        if (textColor != other.textColor) return false
        return true
    }

    /**
     * Null strings hash as 0, and the non-null colors are hashed directly, so equal tags always
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (imageName?.hashCode() ?: 0)
        result = 31 * result + color.hashCode()
        result = 31 * result + textColor.hashCode()
        return result
    }

    /**
     * Only name and imageName are printed, so tags that differ only in colors print alike; a null
     * name prints as "null".
     */
    override fun toString(): String {
        val builder = StringBuffer()
        builder.append(name).append(",").append(imageName)
        return builder.toString()
    }

}
