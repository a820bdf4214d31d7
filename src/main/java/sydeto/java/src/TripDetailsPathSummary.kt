/*
 * Groups a path's header data: an optional title, subtitle, subtitle background color and left
 * image, plus a required TripDetailsLine. Equality and hashing compare all five properties, and
 * two nulls count as equal.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.SmartString

data class TripDetailsPathSummary(
    val title: SmartString?,
    val subtitle: SmartString?,
    val subtitleBackgroundColor: Colors?,
    val leftImage: ImageViewModel?,
    val line: TripDetailsLine,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TripDetailsPathSummary
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (subtitleBackgroundColor != other.subtitleBackgroundColor) return false
        if (leftImage != other.leftImage) return false
        if (line != other.line) return false
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 before adding the next property's hash. With all four
        // optional properties null and a line hash of h, the result is 486695567 + h, which wraps
        // on Int overflow.
        var result = 17
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (subtitleBackgroundColor?.hashCode() ?: 0)
        result = 31 * result + (leftImage?.hashCode() ?: 0)
        result = 31 * result + line.hashCode()
        return result
    }

    override fun toString(): String {
        return "TripDetailsPathSummary {title=$title,subtitle=$subtitle,subtitleBackgroundColor=" +
            "$subtitleBackgroundColor,leftImage=$leftImage,line=$line}"
    }
}
