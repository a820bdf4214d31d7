/*
 * Submits one attribute value for a conversation part and tracks its progress in two identifier
 * lists in the state. Before the request, the identifier is added to the loading list and removed
 * from the failed list. On success, both lists drop it and the conversation is replaced with the
 * one the server returns. On any error, it moves from loading to failed. Without a conversation in
 * the state, the call changes nothing and sends nothing.
 */
package io.intercom.android.sdk.m5.conversation.usecase

import io.intercom.android.sdk.c
import io.intercom.android.sdk.models.Attribute
import io.intercom.android.sdk.models.Conversation
import io.intercom.android.sdk.models.withOrderedComposerState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.AudioUploader
import unnamed.ConversationPart
import unnamed.ConversationState
import unnamed.JsonUtils

internal class SubmitAttributeUseCase(
    private val api: AudioUploader
) {
    
     suspend operator fun invoke(
        state: MutableStateFlow<ConversationState>,
        attribute: Attribute,
        partId: String
    ) {
        // Without a conversation there is no id to post to, so the method returns before touching
        // the state.
        val conversation = state.value.conversation ?: return
        state.update { currentState ->
            currentState.copy(
                loadingAttributeIdentifiers = currentState.loadingAttributeIdentifiers + attribute.identifier,
                failedAttributeIdentifiers = currentState.failedAttributeIdentifiers.filterNot {
                    it == attribute.identifier
                }
            )
        }

        // Taken from the conversation read at the start, not from the state at reply time.
        val id = conversation.id
        val attributeParams = mapOf<String, Any?>(
            "conversation_part_id" to partId,
            "identifier" to attribute.identifier,
            "value" to (attribute.value ?: ""),
            "type" to attribute.type
        )
        // The attribute fields travel nested under form_params, which is merged into the network
        // params below.
        val formParams = mapOf("form_params" to attributeParams)
        
        val instance = c.a()
        val networkParams = instance.b_2.f()
        instance.j.b().b(networkParams)
        networkParams.putAll(formParams)
        val requestBody = JsonUtils.toJson(networkParams)
            .toRequestBody("application/json; charset=utf-8".toMediaType())

        when (val response = api.api.submitAttribute(id, requestBody)) {
            is ConversationPart.Success -> {
                state.update { currentState ->
                    currentState.copy(
                        failedAttributeIdentifiers = currentState.failedAttributeIdentifiers.filterNot {
                            it == attribute.identifier
                        },
                        loadingAttributeIdentifiers = currentState.loadingAttributeIdentifiers.filterNot {
                            it == attribute.identifier
                        },
                        conversation = (response.body as Conversation)
                            .withOrderedComposerState(currentState.conversation)
                    )
                }
            }

            is ConversationPart.ErrorNetwork, is ConversationPart.ErrorIllegal, is ConversationPart.ErrorProtocol -> {
                // Any error moves the identifier from loading to failed; the next submit for it
                // removes it from failed again.
                state.update { currentState ->
                    currentState.copy(
                        failedAttributeIdentifiers = currentState.failedAttributeIdentifiers + attribute.identifier,
                        loadingAttributeIdentifiers = currentState.loadingAttributeIdentifiers.filterNot {
                            it == attribute.identifier
                        }
                    )
                }
            }
        }
    }
}
