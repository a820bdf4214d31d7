/*
 * Draws the streaming message as a full-width lazy list item below a top gap, and writes its
 * measured pixel height into the shared tail height map under a fixed key.
 */
package io.intercom.android.sdk.m5.conversation.ui.components

import io.intercom.android.sdk.m5.conversation.ui.components.row.StreamingMessageContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow

private class StreamingMessageTail(
    private val injectedTopGap: Float,
    private val streamingStateFlow: StateFlow<StreamingState>,
    private val tailHeights: MutableMap<String, Int>,
) {
    @Composable
    operator fun LazyItemScope.invoke(
    ) {
        val modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = injectedTopGap.dp
            )
        // Remembered so the same callback instance is reused across recompositions; each size
        // change overwrites the single map entry.
        val recordHeight: (IntSize) -> Unit = remember {
            { intSize ->
                tailHeights["streaming_message"] = intSize.height
            }
        }
        // Placed after the top padding, so the recorded height excludes the injected gap.
        val measuredModifier = modifier.onSizeChanged(recordHeight)
        StreamingMessageContent(
            streamingStateFlow = streamingStateFlow,
            modifier = measuredModifier,
            isEmbedded = true,
        )
    }
}
