/*
 * Draws a typing indicator as the tail item of a lazy list and records its measured height in a
 * shared map under its own fixed key, following the same pattern as the streaming tail.
 */
package io.intercom.android.sdk.m5.conversation.ui.components

import io.intercom.android.sdk.m5.conversation.states.CurrentlyTypingState
import io.intercom.android.sdk.m5.conversation.states.TypingIndicatorType
import io.intercom.android.sdk.m5.conversation.ui.components.row.TypingIndicator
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

/**
 * Implements the composable LazyItemScope function type, so an instance can be passed directly as
 * item content.
 */
private class TailTypingIndicator(
    private val injectedTopGap: Float,
    private val botTypingState: CurrentlyTypingState?,
    private val tailHeights: MutableMap<String, Int>,
) :
    @Composable
    LazyItemScope.() -> Unit {
    @Composable
    override fun LazyItemScope.invoke(
    ) {
        var modifier: Modifier = Modifier
        modifier = modifier.padding(
            top = injectedTopGap.dp
        )
        // Fades the item in and out with a spring of stiffness 400; a null placement spec means
        // position changes are not animated.
        modifier = modifier.animateItem(
            fadeInSpec = spring(stiffness = 400f),
            placementSpec = null,
            fadeOutSpec = spring(stiffness = 400f)
        )
        modifier = modifier.fillMaxWidth()
        val horizontalModifier = modifier.padding(
            start = 16.dp,
            end = 16.dp
        )
        val recordHeight: (IntSize) -> Unit = remember {
            { intSize ->
                tailHeights["fin_thinking"] = intSize.height
            }
        }
        // Measured inside the top and horizontal padding, so neither is counted in the stored
        // height.
        val measuredModifier = horizontalModifier.onSizeChanged(recordHeight)
        // Falls back to an admin-type typing state when no bot state is given.
        TypingIndicator(
            modifier = measuredModifier,
            currentlyTypingState = botTypingState ?: CurrentlyTypingState(
                type = TypingIndicatorType.ADMIN
            ),
            avatarSize = 36.dp
        )
    }
}
