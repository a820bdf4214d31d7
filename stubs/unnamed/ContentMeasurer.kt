// Stand-in for Compose UI text's TextMeasurer and rememberTextMeasurer under the names the lowered
// profile home gives them (ContentMeasurer, ContentMeasurers.rememberMeasurer): a measurer for the
// composition's density, remembered while the density stays; nothing is measured.
package unnamed

import androidx.compose.runtime.cache
import androidx.compose.ui.unit.Density

class ContentMeasurer(@JvmField val density: Density, @JvmField val cacheSize: Int)

object ContentMeasurers {
    /** rememberTextMeasurer(cacheSize = 8). */
    @JvmStatic
    fun rememberMeasurer(composer: Composer): ContentMeasurer {
        val density = composer.consume(ContentColorLocal.density)
        return composer.cache(composer.changed(density)) { ContentMeasurer(density, 8) }
    }
}
