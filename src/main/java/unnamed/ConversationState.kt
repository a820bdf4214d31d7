package unnamed

import io.intercom.android.sdk.models.Conversation

/**
 * What the conversation screen shows: the messages still being sent (by their client-assigned
 * uuid), the conversation once it exists and its id, the attributes being submitted or failed,
 * the part to highlight (null for none), who is shown typing and whether the conversation is
 * loading. Every change is made by copying it into the screen's state flow.
 */
data class ConversationState(
    val pendingMessages: Map<String, Any?> = emptyMap(),
    val conversation: Conversation? = null,
    val conversationId: String? = null,
    val loadingAttributeIdentifiers: List<String> = emptyList(),
    val failedAttributeIdentifiers: List<String> = emptyList(),
    @JvmField val highlightedPartId: String? = null,
    @JvmField val typingIndicator: TypingIndicatorUiState = TypingIndicatorUiState(),
    @JvmField val loadingState: ConversationLoadingState = ConversationLoadingState(),
)

/** Whether the conversation is being loaded; nothing loads it here, so it stays inactive unless given. */
data class ConversationLoadingState(@JvmField val active: Boolean = false)
