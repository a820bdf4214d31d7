/*
 * Turns a loaded drawable and its pixel size into inline text content. Tile height and width are
 * derived from the size plus the background padding, and the width is raised to at least the
 * height. These feed a Placeholder, a DrawableComposer is wrapped in a composable, and the pair is
 * stored in stableCache under cacheKey.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.util.Size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.Density
import com.calvalio.droid.shared.util.ImageType
import sydeto.java.src.Background
import java.util.LinkedHashMap
import kotlin.jvm.internal.Ref

class SizedDrawableFactory(
    @JvmField val imageTint: Long,
    @JvmField val bitmapLimit: Int,
    @JvmField val density: Density,
    @JvmField val colorpair: Background,
    @JvmField val stableCache: LinkedHashMap<String, InlineTextContent>,
    @JvmField val cacheKey: String,
    @JvmField val shape: ImageType,
    @JvmField val placeholder: Int,
    @JvmField val fancyEdges: Boolean
) : (Size, Drawable?) -> Unit {
    override fun invoke(sizeValue: Size, drawableValue: Drawable?) {
        val size = sizeValue as Size
        // A null drawable fails at this cast, so the callback needs a loaded drawable.
        val result = drawableValue as Drawable

        val primaryTint = Ref.LongRef()
        primaryTint.element = UnitPacking.fromInt(0)
        val unspecified = PackedUnit.UNSPECIFIED
        // primaryTint becomes the Placeholder's height argument below. It stays at the zero
        // default unless imageTint is specified and bitmapLimit is positive.
        if (!PackedUnit.equal(imageTint, unspecified) && bitmapLimit > 0) {
            primaryTint.element = UnitPacking.pack(4294967296L, PackedUnit.valueOf(imageTint))
        }

        val height = size.height.toFloat()
        // Height and width are each converted to sp with density, padded with the background
        // padding on their own axis, and converted back to Dp.
        val scaledHeight = PackedUnit.valueOf(with(density) { height.toSp() })
        val tileExtent = with(density) { (scaledHeight + colorpair.padding.top + colorpair.padding.bottom).toDp() }.value
        val realTileExtent = Ref.FloatRef()
        var width = with(density) { (PackedUnit.valueOf(size.width.toFloat().toSp()) + colorpair.padding.left + colorpair.padding.right).toDp() }.value
        realTileExtent.element = width
        // the tile is never narrower than it is tall
        if (width < tileExtent) {
            realTileExtent.element = tileExtent
            width = tileExtent
        }
        val tileSize = with(density) { width.toSp() }
        val tint = primaryTint.element
        val inlineSize = Placeholder(tileSize, tint, PlaceholderVerticalAlign(7))

        // The tile extent and the width and height refs are handed on, so the drawn tile uses the
        // same measures as the placeholder.
        val content = DrawableComposer(result, shape, placeholder, tileExtent, density, realTileExtent, primaryTint, colorpair, fancyEdges)
        val composable = androidx.compose.runtime.internal.g.b(null, -611679913, content)
        // An existing entry for cacheKey is replaced, so repeated callbacks keep only the latest
        // content.
        stableCache[cacheKey] = InlineTextContent(inlineSize, composable)
    }
}
