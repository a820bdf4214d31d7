// Stand-in for the Intercom SDK: io.intercom.android.sdk.m5.home.data.HomeCards, the cards of the
// messenger's home screen. There is no Intercom service here; a card is a plain value.
package io.intercom.android.sdk.m5.home.data

sealed class HomeCards {
    /** The card that starts a new conversation. */
    class HomeNewConversationData : HomeCards()
}
