package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density

import sydeto.java.src.BackgroundStyle

/** The background of a card or sheet that the engine styles with a BackgroundStyle. */
object BackgroundStyles {
    /** The style's color in the current theme, in shape. Its gloss effect is drawn by BackgroundDrawables on views, not here. */
    @JvmStatic
    fun backgroundStyle(modifier: Modifier3, style: BackgroundStyle, density: Density, isDarkMode: Boolean, shape: Shape): Modifier3 =
        modifier.background(style.backgroundColor.asColor(isDarkMode), shape)
}
