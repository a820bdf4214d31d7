package unnamed

import android.graphics.drawable.Drawable
import android.util.Size
import com.calvalio.droid.shared.util.ImageType
import sydeto.java.src.Background
import java.util.LinkedHashMap
import kotlin.jvm.internal.Ref

class SizedDrawableFactory(
    @JvmField val imageTint: Long,
    @JvmField val bitmapLimit: Int,
    @JvmField val density: DensityScope,
    @JvmField val colorpair: Background,
    @JvmField val stableCache: LinkedHashMap<String, ComposeContentHolder>,
    @JvmField val cacheKey: String,
    @JvmField val shape: ImageType,
    @JvmField val placeholder: Int,
    @JvmField val fancyEdges: Boolean
) : Action2 {
    override fun invoke(sizeValue: Any?, drawableValue: Any?): Any? {
        val size = sizeValue as Size
        val result = drawableValue as Drawable

        val primaryTint = Ref.LongRef()
        primaryTint.element = UnitPacking.fromInt(0)
        val unspecified = PackedUnit.UNSPECIFIED
        // The tint is packed only when imageTint is specified and bitmapLimit is positive;
        // otherwise it stays the packed zero.
        if (!PackedUnit.equal(imageTint, unspecified) && bitmapLimit > 0) {
            primaryTint.element = UnitPacking.pack(4294967296L, PackedUnit.valueOf(imageTint))
        }

        val height = size.height.toFloat()
        val scaledHeight = PackedUnit.valueOf(density.pxToSp(height))
        // The tile height is the scaled image height plus top and bottom padding, converted with
        // density.
        val tileExtent = density.pxToDp(scaledHeight + colorpair.padding.top + colorpair.padding.bottom)
        val realTileExtent = Ref.FloatRef()
        var width = density.pxToDp(PackedUnit.valueOf(density.pxToSp(size.width.toFloat())) + colorpair.padding.left + colorpair.padding.right)
        // realTileExtent holds the width actually used and goes to DrawableComposer. For example,
        // width 20 and height 30 both become 30.
        realTileExtent.element = width
        // the tile is never narrower than it is tall
        if (width < tileExtent) {
            realTileExtent.element = tileExtent
            width = tileExtent
        }
        val tileSize = density.pxToSp(width)
        val tint = primaryTint.element
        val inlineSize = InlineContentSpec(7, tileSize, tint)

        val content = DrawableComposer(result, shape, placeholder, tileExtent, density, realTileExtent, primaryTint, colorpair, fancyEdges)
        val composable = androidx.compose.runtime.internal.a(-611679913, content, true)
        // This entry replaces any earlier one under the same cacheKey.
        stableCache[cacheKey] = ComposeContentHolder(inlineSize, composable)
        return Unit
    }
}
