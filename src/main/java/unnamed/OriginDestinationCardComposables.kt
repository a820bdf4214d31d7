package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.calvalio.droid.shared.ui.ImageViewModelCompose
import com.calvalio.droid.shared.ui.SmartStringText
import sydeto.java.src.TripDetailsOriginDestinationCard

/** The trip details list's origin and destination cards. */
object OriginDestinationCardComposables {
    /**
     * The origin or destination card in the lowered form its callers use (TripDetailsListItemContent, and
     * ComposeContentLambda6 kind 0 composing it again): the card, dark mode, the modifier, then the composer and the
     * changed flags. It is the instruction card's layout (UiUtils.TripDetailsInstructionCard: a rounded, shadowed card
     * in the card's background colour, its image, then its title over its subtitle), with the card's time at the end
     * and 16 dp below it, as origin and destination cards have.
     */
    @JvmStatic
    fun OriginDestinationCard(card: TripDetailsOriginDestinationCard, isDarkMode: Boolean, modifier: Modifier, composer: Composer, changed: Int) {
        val shape = RoundedCornerShape(24.dp)
        val color = card.backgroundColor?.asColor(isDarkMode) ?: Color(ColorConstants.defaultBackground.toULong())
        Row(
            modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp).fillMaxWidth().shadow(16.dp, shape)
                .background(color, shape).padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ImageViewModelCompose(card.image, Modifier.size(32.dp))
            Column(Modifier.weight(1f).padding(start = 8.dp, top = 16.dp, bottom = 18.dp)) {
                LabelText(card.title, isDarkMode)
                card.subtitle?.let { LabelText(it, isDarkMode) }
            }
            SmartStringText(card.time, Modifier.padding(start = 8.dp))
        }
    }
}
