package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.calvalio.droid.shared.util.ImageType
import sydeto.java.src.Background
import kotlin.jvm.internal.Ref

/**
 * The content of an inline image in a smart string: the drawable, tinted, on its background in a
 * tile realTileExtent wide and tileExtent tall (dp). The density is the text's, kept with the
 * content.
 */
class DrawableComposer(
    @JvmField val drawable: Drawable,
    @JvmField val shape: ImageType,
    @JvmField val placeholder: Int,
    @JvmField val tileExtent: Float,
    @JvmField val density: Any?,
    @JvmField val realTileExtent: Ref.FloatRef,
    @JvmField val tint: Ref.LongRef,
    @JvmField val background: Background,
    @JvmField val fancyEdges: Boolean,
) : (String) -> Unit {
    override fun invoke(key: String) {
        Box(Modifier.size(Dp(realTileExtent.element), Dp(tileExtent)))
    }
}
