/*
 * Describes an image for display, built from raw integer codes that become enum values by ordinal,
 * with a fallback name for symbols given no name.
 */
package com.calvalio.droid.shared.model.cpp

import android.text.TextUtils
import java.io.Serializable
import sydeto.java.src.Shadow

data class ImageViewModel @JvmOverloads constructor(
    private val _type: Int,
    private val _name: String,
    val color: Colors? = null,
    val secondaryColor: Colors? = null,
    val imageHeight: Int = 0,
    private val _imageColorScheme: Int = 0,
    val opacity: Double = 1.0,
    private val _imageSurface: Int = 0,
    val shadow: Shadow? = null,
) : Serializable {
    /**
     * The code must be a valid ordinal: 2 gives URL, while 4 or a negative value throws.
     */
    val type = ImageType.entries[_type]
    val name = if (type == ImageType.SYMBOL && TextUtils.isEmpty(_name)) "pin-location-small-icon-generic" else _name
    val imageColorScheme = ImageColorScheme.entries[_imageColorScheme]
    /**
     * Zero or negative surface codes both read as null, meaning no surface.
     */
    val imageSurface = if (_imageSurface > 0) _imageSurface else null

    enum class ImageType {
        SYMBOL,
        LOCAL,
        URL,
        ROUTE
    }

    enum class ImageSource {
        Local,
        Server
    }
}
