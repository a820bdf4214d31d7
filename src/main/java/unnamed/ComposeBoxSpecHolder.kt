package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** The icon UiHelpers.renderLabeledIcon shows above its label. */
object ComposeBoxSpecHolder {
    /** A box over the modifier, filled with the icon's tint. */
    @JvmStatic
    fun icon(icon: TextFieldTint, modifier: Modifier3, composer: Composer, changed: Int) {
        BoxLayouts.box(Backgrounds.background(modifier, Color(icon.value.toULong()), androidx.compose.ui.graphics.RectangleShape), composer, changed)
    }
}
