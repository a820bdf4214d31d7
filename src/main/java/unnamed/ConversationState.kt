package unnamed

import io.intercom.android.sdk.models.Conversation

/**
 * What the conversation screen shows: the messages still being sent (by their client-assigned
 * uuid), the conversation once it exists and its id, the attributes being submitted or failed,
 * the part to highlight (null for none) and who is shown typing. Every change is made by copying
 * it into the screen's state flow.
 */
data class ConversationState(
    val pendingMessages: Map<String, Any?> = emptyMap(),
    val conversation: Conversation? = null,
    val conversationId: String? = null,
    val loadingAttributeIdentifiers: List<String> = emptyList(),
    val failedAttributeIdentifiers: List<String> = emptyList(),
    @JvmField val highlightedPartId: String? = null,
    @JvmField val typingIndicator: TypingIndicatorUiState = TypingIndicatorUiState(),
)
