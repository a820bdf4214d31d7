/*
 * Draws the avatar marbles clipped to rounded corners, with opacity taken from animateAlpha. The
 * alpha is read inside the graphicsLayer block, so changes to it update the layer without
 * recomposing this content.
 */
package com.calvalio.droid.end_of_ride_prompt.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer

import com.calvalio.droid.shared.ui.AvatarMarbles

import kotlinx.collections.immutable.ImmutableList

import tokens.Dimens

internal class AvatarMarblesCardHeaderContent(
    private val animateAlpha: State<Float>,
    private val borderColor: Color,
    private val stableAvatars: State<ImmutableList<*>>
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // stableAvatars.value is read during composition, so a new list in that state recomposes
        // the marbles. The avatars are passed as an ImmutableList.
        AvatarMarbles(
            stableAvatars.value,
            androidx.compose.foundation.layout.m0_2.c
                .clip(RoundedCornerShape(Dimens.space400))
                .graphicsLayer { alpha = animateAlpha.value },
            borderColor = borderColor,
            marbleWidth = -50,
            alignment = androidx.compose.ui.b_2.e,
            outlineWidth = 60,
            padding = Dimens.marblePadding,
            spacing = Dimens.space600
        )
    }
}
