package unnamed

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.Size
import android.widget.ImageView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.calvalio.droid.shared.util.ImageType
import sydeto.java.src.Shadow

/**
 * What a smart string's image tag does once its image is loaded: puts the image, as inline content
 * under key, in the string's inline content. The placeholder is the image's size in sp (its height
 * the text's em size when an icon size is given and the em size is specified), placed by
 * verticalAlign (5 top, 6 bottom, 7 center of the text); the image sits in it by alignment, tinted
 * when tint is given and over its shadow when the tag gives one.
 */
class InlineImageContent(
    @JvmField val fontSizeEm: Long,
    @JvmField val iconSize: Int,
    @JvmField val inlineContent: LinkedHashMap<String, InlineTextContent>,
    @JvmField val key: String,
    @JvmField val density: Density,
    @JvmField val verticalAlign: Int,
    @JvmField val iconName: String,
    @JvmField val shadow: Shadow?,
    @JvmField val alignment: Alignment,
    @JvmField val imageType: ImageType,
    @JvmField val tint: go0?,
    @JvmField val verticalAlignment: Alignment.Vertical,
    @JvmField val isDark: Boolean,
) : (Size, Drawable?) -> Unit {
    override fun invoke(size: Size, drawable: Drawable?) {
        val width = with(density) { size.width.toFloat().toSp() }
        val height = if (iconSize > 0 && fontSizeEm != TextUnitUtils.UNSPECIFIED) {
            fontSizeEm
        } else {
            with(density) { size.height.toFloat().toSp() }
        }
        inlineContent[key] = InlineTextContent(Placeholder(width, height, PlaceholderVerticalAlign(verticalAlign))) {
            val boxModifier = if (shadow == null) {
                Modifier.fillMaxSize()
            } else {
                Modifier.fillMaxSize().shadow((shadow.elevation.ordinal * 4).dp, RectangleShape, ambientColor = shadow.color.asColor(isDark), spotColor = shadow.color.asColor(isDark))
            }
            Box(boxModifier, contentAlignment = alignment) {
                AndroidView({ context ->
                    ImageView(context).apply {
                        setImageDrawable(drawable)
                        if (tint != null) setColorFilter(tint.color.toArgb(), PorterDuff.Mode.SRC_IN)
                    }
                })
            }
        }
    }
}
