/*
 * Preview that builds an avatar-marbles header from fake avatars with the card background color.
 * It shows the header inside AppTheme with visibility starting at true, on a rounded background
 * 118dp tall, and both the background and the header follow the system dark setting.
 */
package com.calvalio.droid.end_of_ride_prompt.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.calvalio.droid.fake_data.fakeAvatars
import com.calvalio.droid.shared.compose.theme.AppTheme
import com.calvalio.droid.shared.model.cpp.Colors

import sydeto.java.src.AvatarMarblesEndOfRideCardHeader
import sydeto.java.src.EndOfRideCardHeaderCategory

import tokens.Dimens

internal class AvatarMarblesPreviewRoot {
    @Composable
    operator fun invoke() {
        // This is built outside remember, so each recomposition creates a new header and calls
        // fakeAvatars again.
        val header = AvatarMarblesEndOfRideCardHeader(
            EndOfRideCardHeaderCategory.AvatarMarbles,
            Colors.cardBackground, fakeAvatars()
        )
        AppTheme {
            // remember keeps one state object across recompositions, so a visibility change made
            // by the header is kept.
            val cardVisibility = remember { mutableStateOf(true) }
            val t = isSystemInDarkTheme()
            val a = Modifier
                .background(Colors.cardBackground.asColor(isSystemInDarkTheme()), RoundedCornerShape(Dimens.space400))
                .height(118.dp)

            AvatarMarblesCardHeaderCompose(header, t, a, cardVisibility)
        }
    }
}
