/*
 * Bundles a title, subtitle, background and icon into one value, compared by the generated equals
 * and hashed over the same four fields.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.ImageViewModel

data class Watermark(
    val title: SmartLabel,
    val subtitle: SmartLabel,
    val background: Background,
    val icon: ImageViewModel
) {
    // Hash seeded with 17, each field folded in with a factor of 31
    override fun hashCode(): Int {
        // After four more folds the seed is weighted by 31^4, contributing 17 × 923521 = 15699857
        // before any wraparound.
        var result = 17
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + background.hashCode()
        result = 31 * result + icon.hashCode()
        return result
    }

    override fun toString(): String {
        return "Watermark {title=$title,subtitle=$subtitle,background=$background,icon=$icon}"
    }
}
