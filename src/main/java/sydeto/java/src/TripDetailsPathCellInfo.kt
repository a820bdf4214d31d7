/*
 * Carries what one path cell in trip details shows: optional title and subtitle text, an optional
 * subtitle background color and line image, and a required line and accessibility value. Its
 * equals, hashCode and toString cover all six fields by hand, in the same order.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.SmartString

data class TripDetailsPathCellInfo(
    val title: SmartString?,
    val subtitle: SmartString?,
    val subtitleBackgroundColor: Colors?,
    val line: TripDetailsLine,
    val lineImage: ImageViewModel?,
    val accessibility: Accessibility,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other or any other class returns false here, before the cast below could fail.
        if (TripDetailsPathCellInfo::class.java != other?.javaClass) return false
        other as TripDetailsPathCellInfo
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (subtitleBackgroundColor != other.subtitleBackgroundColor) return false
        if (line != other.line) return false
        if (lineImage != other.lineImage) return false
        if (accessibility != other.accessibility) return false
        return true
    }

    /**
     * Worked example: with title, subtitle and subtitleBackgroundColor all null, the result goes
     * 17, then 527, 16337 and 506447 before line's hash is folded in.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (subtitleBackgroundColor?.hashCode() ?: 0)
        result = 31 * result + line.hashCode()
        result = 31 * result + (lineImage?.hashCode() ?: 0)
        result = 31 * result + accessibility.hashCode()
        return result
    }

    override fun toString(): String =
        "TripDetailsPathCellInfo {title=" + title + ",subtitle=" + subtitle + ",subtitleBackgroundColor=" +
            subtitleBackgroundColor + ",line=" + line + ",lineImage=" + lineImage + ",accessibility=" +
            accessibility + "}"
}
