package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import com.calvalio.droid.shared.ui.ImageViewModelCompose
import sydeto.java.src.CompositeImage

/** Draws a composite image: its foreground image centred over its background image, if it has one, within modifier. */
object CompositeImageView {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun draw(image: CompositeImage, modifier: Modifier3, composer: Any?, changed: Int) {
        Box(modifier, Alignment.Center) {
            image.backgroundImage?.let { ImageViewModelCompose(it) }
            ImageViewModelCompose(image.foregroundImage)
        }
    }
}
