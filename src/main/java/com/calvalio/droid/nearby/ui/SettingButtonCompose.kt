/*
 * Draws a floating settings button. It shows the user's avatar with a small gear badge, or only a
 * tinted gear icon, and either tap sends the button's user action. The outer Box and both floating
 * buttons share one interaction source, so a press on the main button or the badge drives the same
 * pressed state for the press-scale modifier and the elevation. The avatar branch and the badge
 * both need a non-null avatar and loaded emoji compat. The two previews at the end render one
 * branch each.
 */
package com.calvalio.droid.nearby.ui

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asComposeColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import avatarpreview.previewAvatar
import com.calvalio.droid.R
import com.calvalio.droid.shared.compose.theme.TransitComposeTheme
import com.calvalio.droid.shared.compose.utils.pressScale
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.nearby.SettingButton
import com.calvalio.droid.shared.model.cpp.royale.Avatar
import com.calvalio.droid.vehicle_sheet.AvatarCompose
import dimens.scaledDp

@Composable
fun SettingButtonCompose(
    settingButton: SettingButton,
    userPerformedAction: (UserAction) -> Unit,
    modifier: Modifier = Modifier,
    isEmojiCompatLoaded: Boolean,
) {
    // Remembered so the same source survives recomposition; because it is passed to pressScale and
    // both buttons, pressing the badge also counts as pressing the main button.
    val interactionSource = remember { MutableInteractionSource() }
    Box(modifier = modifier.pressScale(interactionSource)) {
        FloatingActionButton(
            onClick = { userPerformedAction(settingButton.userAction) },
            modifier = Modifier.semantics {
                // Only the main button carries the accessible description; the badge clears its
                // semantics, so screen readers meet a single control.
                contentDescription = settingButton.contentDescription
            },
            interactionSource = interactionSource,
            backgroundColor = colorResource(R.color.background_level_4),
            elevation = dimensionResource(R.dimen.elevation_fab).let {
                // The resource elevation applies at rest, on hover and on focus, and drops to 1.dp
                // while pressed, so a press visibly sinks the button.
                FloatingActionButtonDefaults.elevation(
                    defaultElevation = it,
                    pressedElevation = 1.dp,
                    hoveredElevation = it,
                    focusedElevation = it
                )
            },
        ) {
            // The avatar shows only when both conditions hold; if the avatar is non-null but emoji
            // compat has not loaded, the gear is shown instead and no badge appears.
            if (settingButton.avatar != null && isEmojiCompatLoaded) {
                AvatarCompose(settingButton.avatar, isAnimated = false, showBorder = false) // Pass avatar to AvatarCompose
            } else {
                // The empty content description is left as is, since the description comes from
                // the button's semantics.
                Image(
                    painterResource(R.drawable.small_gear),
                    contentDescription = "",
                    contentScale = ContentScale.Inside,
                    colorFilter = colorResource(R.color.text).let { color ->
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                            // On Android Q and later, SrcIn blending tints the gear with the text
                            // colour while keeping its shape. Older versions build the same SRC_IN
                            // tint through a PorterDuff filter wrapped for Compose.
                            BlendModeColorFilter(color, BlendMode.SrcIn)
                        else
                            PorterDuffColorFilter(color.toArgb(), PorterDuff.Mode.SRC_IN).asComposeColorFilter()
                    }
                )
            }
        }
        // Small settings badge shown next to the avatar
        if (settingButton.avatar != null && isEmojiCompatLoaded) {
            // The badge repeats the main button's click action, so tapping either one sends the
            // same user action.
            FloatingActionButton(
                onClick = { userPerformedAction(settingButton.userAction) },
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .graphicsLayer {
                        // The translation is applied at draw time after layout, so it shifts the
                        // badge 20dp right and 8dp down from the Box's centre-end without changing
                        // the Box's measured size.
                        translationX = 20.dp.toPx()
                        translationY = 8.dp.toPx()
                    }
                    .size(scaledDp(26))
                    .clearAndSetSemantics { },
                interactionSource = interactionSource,
                backgroundColor = colorResource(R.color.background_level_4),
                elevation = FloatingActionButtonDefaults.elevation(12.dp, 12.dp, 12.dp, 12.dp),
            ) {
                // ColorFilter.tint uses SrcIn by default, so the badge gear gets the same
                // text-colour tint without a version check.
                Image(
                    painterResource(R.drawable.small_gear),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(colorResource(R.color.text))
                )
            }
        }
    }
}

@Preview
@Composable
fun SettingButtonWithoutAvatarPreview() {
    TransitComposeTheme {
        // With avatar set to null, this preview shows the plain gear branch even though emoji
        // compat is marked loaded.
        SettingButtonCompose(
            settingButton = SettingButton(
                userAction = UserAction("", ""),
                avatar = null,
                contentDescription = ""
            ),
            userPerformedAction = { },
            isEmojiCompatLoaded = true
        )
    }
}

@Preview
@Composable
fun SettingButtonWithAvatarPreview() {
    // The secondary colour is 70% of the way from the yellow toward light gray.
    val avatarPreview = previewAvatar(
        primaryColor = Color.LightGray,
        secondaryColor = lerp(Color(0xFFF8C623), Color.LightGray, 0.7f),
        displayStyle = Avatar.DisplayStyle.DEFAULT
    )
    TransitComposeTheme {
        // A non-null avatar plus loaded emoji compat makes this preview show the avatar with its
        // gear badge.
        SettingButtonCompose(
            settingButton = SettingButton(
                userAction = UserAction("", ""),
                avatar = avatarPreview,
                contentDescription = ""
            ),
            userPerformedAction = { },
            isEmojiCompatLoaded = true
        )
    }
}
