package unnamed

import io.intercom.android.sdk.m5.conversation.states.TypingIndicatorType

/**
 * Who the conversation screen shows typing: their avatar, whether it is the bot, and the kind of
 * indicator. The default (no avatar, not the bot, NONE) shows no one typing.
 */
data class TypingIndicatorUiState(
    val avatar: AvatarWrapper? = null,
    val isBotMode: Boolean = false,
    val type: TypingIndicatorType = TypingIndicatorType.NONE,
)
