/*
 * Adds a suggestion's text to the state as a pending message marked sending. Only when the state
 * holds no conversation yet does it then post the suggestion to the server. The local insert
 * happens first, so the message is in the state before the request starts. The request body is the
 * network params merged with the suggestion id. Success records a sent action and replaces the
 * pending messages with the returned conversation; any error only records a failed action, and the
 * pending message stays.
 */
package io.intercom.android.sdk.m5.conversation.usecase

import io.intercom.android.sdk.c
import io.intercom.android.sdk.identity.f
import io.intercom.android.sdk.models.Conversation
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.models.Participant
import io.intercom.android.sdk.models.withOrderedComposerState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.AudioUploader
import unnamed.BlockConverter
import unnamed.BlockConverterConfig
import unnamed.CodecPair
import unnamed.ConversationPart
import unnamed.ConversationState
import unnamed.JsonUtils
import unnamed.PendingMessage
import unnamed.Suggestion

internal class SendSuggestionUseCase(
    private val api: AudioUploader,
    private val tracker: CodecPair
) {
    private val identityStore: f = c.a().b_2

     suspend fun invoke(
        state: MutableStateFlow<ConversationState>,
        suggestion: Suggestion
    ) {
        val blockConverter = BlockConverter(BlockConverterConfig(28))
        // Generated before update because update may rerun its lambda when the value changes
        // concurrently, so the message keeps a single uuid.
        val uuid = JsonUtils.newUuid()
        state.update { currentState ->
            val updatedMessages = LinkedHashMap<String, PendingMessage>()
            updatedMessages.putAll(currentState.pendingMessages)
            val message = Part.Builder()
                .withBlocks(blockConverter.convert(suggestion.text))
                .withCreatedAt(System.currentTimeMillis() / 1000L)
                .withClientAssignedUuid(uuid)
                .build().also { part ->
                    val participantBuilder = Participant.Builder()
                    identityStore.a()
                    part.participant =
                        participantBuilder.withId(identityStore.f).build()
                    part.messageState = Part.MessageState.SENDING
                }
            // Keyed by the uuid, so the message is added beside any existing pending messages
            // instead of replacing them.
            updatedMessages[uuid] = PendingMessage(message, false, true, null)
            currentState.copy(
                pendingMessages = updatedMessages,
            )
        }
        
        // When a conversation already exists, the method ends after the local insert and sends
        // nothing.
        if (state.value.conversation != null) return

        val suggestionId = suggestion.id
        val requestId = state.value.openMessengerResponse?.requestId

        val createSuggestedMessageParams = buildMap {
            put("id", suggestionId)
            if (requestId != null) put("messenger_open_request_id", requestId)
        }

        val instance = c.a()
        val networkParams = instance.b_2.f()
        instance.j.b().b(networkParams)
        // Added last, so id and messenger_open_request_id overwrite any same-named keys already in
        // the map.
        networkParams.putAll(createSuggestedMessageParams)
        val requestBody = JsonUtils.toJson(networkParams)
            .toRequestBody("application/json; charset=utf-8".toMediaType())

        when (val convResponse = api.api.sendSuggestion(requestBody)) {
            is ConversationPart.ErrorNetwork, is ConversationPart.ErrorIllegal, is ConversationPart.ErrorProtocol -> {
                tracker.track(Action.MESSAGE_FAILED)
            }

            is ConversationPart.Success -> {
                tracker.track(Action.MESSAGE_SENT)
                with(convResponse.body as Conversation) {
                    // Clears every pending message, not only the one keyed by uuid; the cast
                    // throws if the body is not a Conversation.
                    state.update { currentState ->
                        currentState.copy(
                            pendingMessages = emptyMap(),
                            conversation = withOrderedComposerState(currentState.conversation),
                            conversationId = id,
                        )
                    }
                }
            }
        }
    }
}
