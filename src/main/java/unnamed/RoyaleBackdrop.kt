package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import sydeto.java.src.RoyaleIcons

/**
 * The royale backdrop UiLambda kind 1 restarts (its recoverer's name BackdropStyle is Intercom's
 * header backdrop stand-in): a box in colors' colour for the dark flag under the given modifier,
 * a tap on it runs firstAction; its crown image sits in an inner box whose tap runs secondAction.
 * The icons and image are handed on as the stand-in's images are: nothing is drawn.
 */
object RoyaleBackdrop {
    @JvmStatic
    fun render(colors: Colors, dark: Boolean, modifier: Modifier3, icons: RoyaleIcons, image: ImageViewModel,
            firstAction: NullaryFunction, secondAction: NullaryFunction, composer: Composer, changed: Int) {
        Box(modifier.background(Color(colors.get(dark))).clickable { firstAction.invoke() }) {
            Box(Modifier.clickable { secondAction.invoke() })
        }
    }
}
