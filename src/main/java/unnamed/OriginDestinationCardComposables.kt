package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import com.calvalio.droid.trip_details.ui.TripDetailsCardCompose
import sydeto.java.src.TripDetailsOriginDestinationCard

/** The trip details list's origin and destination cards. */
object OriginDestinationCardComposables {
    /**
     * The origin or destination card in the lowered form its callers use (TripDetailsListItemContent, and
     * ComposeContentLambda6 kind 0 composing it again): the card, whether the list is expanded, the modifier, then the
     * composer and the changed flags. The card (TripDetailsCardCompose's) sits in the modifier's place; it shows the
     * same whether the list is expanded or not.
     */
    @JvmStatic
    fun OriginDestinationCard(card: TripDetailsOriginDestinationCard, isExpanded: Boolean, modifier: Modifier, composer: Composer, changed: Int) {
        Box(modifier) { TripDetailsCardCompose(card) }
    }
}
