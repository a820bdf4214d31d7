package unnamed

import io.intercom.android.sdk.models.Conversation

object ConversationViews {
    /** A conversation's row: the name of the admin who last took part, if any. */
    @JvmStatic
    fun ConversationRow(conversation: Conversation, modifier: Modifier, composer: Composer, changed: Int) {
        val admin = conversation.lastParticipatingAdmin() ?: return
        androidx.compose.material.Text(admin.forename)
    }
}
