/*
 * Immutable description of an error banner: its image, title and subtitle, text and background
 * colours, an accessibility label and an optional user action.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.UserAction

data class ServiceErrorBanner(
    val image: ImageViewModel,
    val title: String,
    val subtitle: String,
    val textColor: Colors,
    val backgroundColor: Colors,
    val accessibilityLabel: String,
    val action: UserAction?
) {
    // Hash seeded with 17, combined with a multiplier of 31 per field
    override fun hashCode(): Int {
        // Fields fold in declaration order, so swapping the title and subtitle values changes the
        // hash, and Int overflow wraps silently.
        var result = 17
        result = 31 * result + image.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + accessibilityLabel.hashCode()
        // A null action contributes 0.
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    /**
     * Fields print in declaration order, separated by commas with no spaces.
     */
    override fun toString(): String {
        return "ServiceErrorBanner {image=" + image + ",title=" + title + ",subtitle=" + subtitle + ",textColor=" + textColor + ",backgroundColor=" + backgroundColor + ",accessibilityLabel=" + accessibilityLabel + ",action=" + action + "}"
    }
}
