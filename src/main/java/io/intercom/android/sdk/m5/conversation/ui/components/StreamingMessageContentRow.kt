/*
 * Shows message text streamed from a StateFlow as a full-width list row. Its measured height is
 * stored under the "streaming_message" key of the shared map. No item animation is applied, so the
 * scope parameter is unused.
 */
package io.intercom.android.sdk.m5.conversation.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import io.intercom.android.sdk.m5.conversation.ui.components.row.StreamingMessageContent
import kotlinx.coroutines.flow.StateFlow

internal class StreamingMessageContentRow(
    private val injectedTopGap: Float,
    private val streamingStateFlow: StateFlow<Any?>,
    private val tailHeights: MutableMap<String, Int>,
) {
    companion object {
        private fun recordStreamingMessageHeight(
            tailHeights: MutableMap<String, Int>,
            size: IntSize,
        ) {
            tailHeights["streaming_message"] = size.height
        }
    }

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        // Top padding comes before onSizeChanged, so the stored height excludes injectedTopGap.
        // The remembered lambda stays the same across recompositions.
        val base = Modifier
            .fillMaxWidth()
            .padding(top = injectedTopGap.dp)
            .onSizeChanged(
                remember {
                    { size: IntSize -> recordStreamingMessageHeight(tailHeights, size) }
                },
            )
        // Streamed content is always drawn as coming from the admin side.
        StreamingMessageContent(
            streamStateFlow = streamingStateFlow,
            modifier = base,
            isAdminOrAltParticipant = true,
        )
    }
}
