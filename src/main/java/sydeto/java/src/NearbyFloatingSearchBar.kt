/*
 * Describes a floating search bar: its two colors, an optional search icon, a title label, an
 * optional subtitle, an optional nested ETA button, an optional theme color name, accessibility
 * data and two optional tap actions. Equality, hashing and the text form are written by hand over
 * all ten properties in declaration order. The nested button's own equals and hashCode are reused,
 * so a bar's equality and hash follow its button's.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.UserAction

data class NearbyFloatingSearchBar(
    val foregroundColor: Colors,
    val backgroundColor: Colors,
    val searchIcon: ImageViewModel?,
    val title: Label,
    val subtitle: String?,
    val eta: NearbyETAButton?,
    val themeColorName: String?,
    val accessibility: Accessibility,
    val tapLocationButton: UserAction?,
    val tapSearchBar: UserAction?
) {
    /**
     * Two bars are equal only if both are exactly this class and all ten properties are equal;
     * nullable properties count as equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NearbyFloatingSearchBar

        if (foregroundColor != other.foregroundColor) return false
        if (backgroundColor != other.backgroundColor) return false
        if (searchIcon != other.searchIcon) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (eta != other.eta) return false
        if (themeColorName != other.themeColorName) return false
        if (accessibility != other.accessibility) return false
        if (tapLocationButton != other.tapLocationButton) return false
        if (tapSearchBar != other.tapSearchBar) return false
        return true
    }

    override fun hashCode(): Int {
        // Seeded with 17, then combined with 31 per field.
        var result = 17
        result = 31 * result + foregroundColor.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + (searchIcon?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        // A null eta adds 0, as every other null property does; for example, with result 1000
        // before this step and no button, it becomes 31000.
        result = 31 * result + (eta?.hashCode() ?: 0)
        result = 31 * result + (themeColorName?.hashCode() ?: 0)
        result = 31 * result + accessibility.hashCode()
        result = 31 * result + (tapLocationButton?.hashCode() ?: 0)
        result = 31 * result + (tapSearchBar?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "NearbyFloatingSearchBar {" +
                "foregroundColor=" + foregroundColor + "," +
                "backgroundColor=" + backgroundColor +  "," +
                "searchIcon=" + searchIcon +  "," +
                "title=" + title +  "," +
                "subtitle=" + subtitle +  "," +
                "eta=" + eta +  "," +
                "themeColorName=" + themeColorName +  "," +
                "accessibility=" + accessibility +  "," +
                "tapLocationButton=" + tapLocationButton +  "," +
                "tapSearchBar=" + tapSearchBar + "}"
}
