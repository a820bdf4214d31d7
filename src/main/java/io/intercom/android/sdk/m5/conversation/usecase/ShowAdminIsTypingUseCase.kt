/*
 * Shows an admin typing indicator with the given avatar and bot flag for five seconds, then resets
 * it to a default-constructed indicator state, unless some indicator is already showing.
 */
package io.intercom.android.sdk.m5.conversation.usecase

import io.intercom.android.sdk.m5.conversation.states.TypingIndicatorType
import io.intercom.android.sdk.models.Avatar
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.AvatarWrapper
import unnamed.ConversationState
import unnamed.TypingIndicatorUiState

internal class ShowAdminIsTypingUseCase {
 suspend fun sendAdminIndicator(
        state: MutableStateFlow<ConversationState>,
        adminAvatar: Avatar,
        hasCustomAvatar: Boolean,
        isBotMode: Boolean
    ) {
        // Any type other than NONE, including an ADMIN indicator from an earlier call still
        // waiting, makes this call do nothing.
        if (state.value.typingIndicator.type != TypingIndicatorType.NONE) return

        state.update { currentState ->
            currentState.copy(
                typingIndicator = TypingIndicatorUiState(
                    AvatarWrapper(adminAvatar, hasCustomAvatar),
                    isBotMode,
                    TypingIndicatorType.ADMIN,
                ),
            )
        }

        // If the calling coroutine is cancelled during this delay, the reset below does not run.
        delay(5000L)

        state.update { currentState ->
            currentState.copy(
                typingIndicator = TypingIndicatorUiState(),
            )
        }
    }
}
