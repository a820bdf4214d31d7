package unnamed

import io.intercom.android.sdk.models.Conversation

/**
 * What the conversation screen shows: the messages still being sent (by their client-assigned
 * uuid), the conversation once it exists and its id, and the attributes being submitted or
 * failed. Every change is made by copying it into the screen's state flow.
 */
data class ConversationState(
    val pendingMessages: Map<String, Any?> = emptyMap(),
    val conversation: Conversation? = null,
    val conversationId: String? = null,
    val loadingAttributeIdentifiers: List<String> = emptyList(),
    val failedAttributeIdentifiers: List<String> = emptyList(),
)
