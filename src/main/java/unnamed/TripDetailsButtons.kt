package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.ui.ImageViewModelCompose
import com.calvalio.droid.shared.ui.SmartStringText
import sydeto.java.src.RideshareProductButton
import sydeto.java.src.ShadowElevation

/** A trip leg's background: its colour filling its shape. */
fun Modifier.transitBackground(color: Color, shape: Shape, enabled: Boolean, density: Density): Modifier =
    background(color, shape)

/** The shadow of a button: its own elevation, and the elevation of the card it lies on. */
class ButtonShadow(@JvmField val elevation: ShadowElevation, @JvmField val parentElevation: ShadowElevation)

fun buttonShadow(elevation: ShadowElevation, parentElevation: ShadowElevation): ButtonShadow =
    ButtonShadow(elevation, parentElevation)

/**
 * One rideshare product of a category: its logo, its title over its subtitle, and its price on the
 * price's background. A product without a tap action does not respond.
 */
@Composable
fun renderRideshareProductButton(button: RideshareProductButton, darkMode: Boolean, onAction: (UserAction) -> Unit) {
    val tapAction = button.tapAction
    Row(
        Modifier.fillMaxWidth().clickable(enabled = tapAction != null) { if (tapAction != null) onAction(tapAction) },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        button.logo?.let { ImageViewModelCompose(it, Modifier.size(32.dp)) }
        Column(Modifier.weight(1f)) {
            SmartStringText(button.title)
            button.subtitle?.let { SmartStringText(it) }
        }
        button.price?.let {
            SmartStringText(
                it,
                Modifier.background(button.priceBackgroundColor.asColor(darkMode), RoundedCornerShape(8.dp))
                    .padding(horizontal = 8.dp, vertical = 4.dp),
            )
        }
    }
}
