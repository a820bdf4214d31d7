package unnamed

import io.intercom.android.sdk.models.OpenMessengerResponse

object HomeCardViews {
    /** A card of the messenger's home: its title. */
    @JvmStatic
    fun HomeCardItem(card: OpenMessengerResponse.NewConversationData.HomeCard, onClick: Action, composer: Composer, changed: Int) {
        androidx.compose.material.Text(card.title)
    }
}
