package unnamed

import io.intercom.android.sdk.models.Conversation

object ConversationViews {
    /** A conversation's row: the name of the admin who last took part, if any. */
    @JvmStatic
    fun ConversationRow(conversation: Conversation, modifier: Modifier, composer: Composer, changed: Int) {
        val admin = conversation.lastParticipatingAdmin() ?: return
        androidx.compose.material.Text(admin.forename)
    }

    /**
     * The row with a style, as ComposeContentLambda4 kind 10 composes it again: the same row; no site
     * reads a member of the style.
     */
    @JvmStatic
    fun ConversationRow(conversation: Conversation, style: ConversationStyle, modifier: Modifier, composer: Composer, changed: Int) =
        ConversationRow(conversation, modifier, composer, changed)
}
