/*
 * Holds one segment of a trip-details path as a value: a title with an optional background color,
 * a line with an optional image, an ordered list of crossroads labels and a bar color. Equality,
 * hashing and text output are written out by hand over all six properties, so a new property must
 * be added to all three.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.SmartString

import java.util.ArrayList

data class TripDetailsPathSegment (
    val title: SmartString,
    val titleBackgroundColor: Colors?,
    val line: TripDetailsLine,
    val lineImage: ImageViewModel?,
    val crossroads: ArrayList<Label>,
    val crossroadsBarColor: Colors
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Matching the exact runtime class means an object of any other class is never equal, even
        // with the same property values.
        if (javaClass != other?.javaClass) return false
        other as TripDetailsPathSegment
        if (title != other.title) return false
        if (titleBackgroundColor != other.titleBackgroundColor) return false
        if (line != other.line) return false
        if (lineImage != other.lineImage) return false
        // ArrayList equality compares labels element by element in order, so the same crossroads
        // in a different order make two segments unequal.
        if (crossroads != other.crossroads) return false
        if (crossroadsBarColor != other.crossroadsBarColor) return false
        return true
    }

    // Seeded with 17, unlike the default data class hash
    override fun hashCode(): Int {
        var result = 17
        result = result * 31 + title.hashCode()
        result = result * 31 + (titleBackgroundColor?.hashCode() ?: 0)
        result = result * 31 + line.hashCode()
        result = result * 31 + (lineImage?.hashCode() ?: 0)
        // The hash follows the list contents, so mutating crossroads after using a segment as a
        // hash key changes its hash.
        result = result * 31 + crossroads.hashCode()
        result = result * 31 + crossroadsBarColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "TripDetailsPathSegment {title=$title,titleBackgroundColor=$titleBackgroundColor,line=$line" +
            ",lineImage=$lineImage,crossroads=$crossroads,crossroadsBarColor=$crossroadsBarColor}"
    }
}
