// Stand-in for androidx.compose.ui.graphics' ColorFilter and its tint form (ColorFilter.tint, a
// BlendModeColorFilter) under the names the re-homed code in `unnamed` gives them: the packed color
// and the blend mode's number (5 is SrcIn). Nothing is drawn, so the filter only keeps its values.
// ImageComposables.image with a filter of this kind is the source-level Image call.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color

open class ImageColorFilter(@JvmField val color: Long, @JvmField val blendMode: Int) {
    override fun equals(other: Any?) = other is ImageColorFilter && other.color == color && other.blendMode == blendMode
    override fun hashCode() = color.hashCode() * 31 + blendMode
}

class BlendImageColorFilter(color: Long, blendMode: Int) : ImageColorFilter(color, blendMode) {
    constructor(color: ColorConstants, blendMode: Int) : this(color.value, blendMode)
}

fun BlendImageColorFilter(color: Color, blendMode: Int) = BlendImageColorFilter(color.value.toLong(), blendMode)

/** Image as source-level code calls it: nothing is drawn; it is tapped by its content description. */
@Composable
fun ImageComposables.image(
    painter: Any?, contentDescription: String?, modifier: Modifier3?, alignment: Alignment? = null,
    colorFilter: ImageColorFilter? = null,
) = ComposerImpl.image(null, modifier, contentDescription)
