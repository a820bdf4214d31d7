/*
 * Shows the Fin thinking row in a lazy list as a typing indicator that fades in and out. Its
 * measured height goes into a shared map under the "fin_thinking" key. The caller supplies the top
 * gap, an optional bot typing state and that map. invoke must run inside a LazyItemScope because
 * animateItem is an extension on it.
 */
package io.intercom.android.sdk.m5.conversation.ui.components

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import io.intercom.android.sdk.m5.conversation.states.CurrentlyTypingState
import io.intercom.android.sdk.m5.conversation.states.TypingIndicatorType
import io.intercom.android.sdk.m5.conversation.ui.components.row.TypingIndicator

internal class FinThinkingRowContent(
    private val injectedTopGap: Float,
    private val botTypingState: CurrentlyTypingState?,
    private val tailHeights: MutableMap<String, Int>,
) {
    companion object {
        /**
         * Each call overwrites the single "fin_thinking" entry, so the map holds only the latest
         * height, in pixels, of this row.
         */
        private fun recordFinThinkingHeight(
            tailHeights: MutableMap<String, Int>,
            size: IntSize,
        ) {
            tailHeights["fin_thinking"] = size.height
        }
    }

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        val enter = spring<Float>(stiffness = Spring.StiffnessMediumLow)
        val exit = spring<Float>(stiffness = Spring.StiffnessMediumLow)
        // The top gap comes before onSizeChanged, so the stored height leaves it out: with a 12dp
        // gap and a 96px indicator, 96 is stored. A null placementSpec turns off placement motion
        // and leaves only the fades.
        val base = Modifier
            .padding(top = injectedTopGap.dp)
            .run { with(scope) { animateItem(fadeInSpec = enter, placementSpec = null, fadeOutSpec = exit) } }
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .onSizeChanged(
                remember {
                    { size: IntSize -> recordFinThinkingHeight(tailHeights, size) }
                },
            )
        // With no bot typing state, a default admin-type state is used so the indicator still
        // renders.
        TypingIndicator(
            modifier = base,
            currentlyTypingState = botTypingState
                ?: CurrentlyTypingState(
                    type = TypingIndicatorType.ADMIN,
                ),
            avatarSize = 36.dp,
        )
    }
}
