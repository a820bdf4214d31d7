package unnamed

import androidx.compose.runtime.Composable
import com.calvalio.droid.shared.ui.ImageViewModelCompose
import sydeto.java.src.ImageButton

/**
 * A placemark's GO button: the button's image. placemarkRef is the native placemark it belongs to.
 */
@Composable
fun ImageButton.GoButton(placemarkRef: Long) {
    ImageViewModelCompose(image)
}
