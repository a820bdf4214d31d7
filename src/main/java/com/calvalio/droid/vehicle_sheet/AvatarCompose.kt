/*
 * Renders a circular user avatar in Compose, with every dimension scaled from a 64 dp reference
 * size. AvatarCompose picks a frame by display style: either concentric circles drawn by
 * modifiers, or a two-layer drawable tinted with the avatar's colors. It then centers either text
 * or a drawable looked up from the avatar id. Last, it can overlay a crown at the top and a rank
 * pill at the bottom, in space kept free by vertical padding. SimpleAvatarCompose draws a fixed 50
 * dp emoji badge on a blended circle, and the private functions render mock avatars.
 */
package com.calvalio.droid.vehicle_sheet

import android.graphics.drawable.LayerDrawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import androidx.core.content.ContextCompat
import com.calvalio.droid.R
import com.calvalio.droid.shared.compose.theme.TransitComposeTheme
import com.calvalio.droid.shared.model.cpp.royale.Avatar
import unnamed.DrawableUtils2
import preview.mockAvatar
import util.ViewUtils

/**
 * The outer Box lets the crown and rank align against the full bounds, while the inner Box holds
 * the circle. Because size is in dp and each fixed dimension is multiplied by scaleFactor, size 32
 * gives 0.5, which turns the 4 dp ring into 2 dp and the rank text into 5.5 sp.
 */
@Composable
internal fun AvatarCompose(
    avatar: Avatar,
    modifier: Modifier = Modifier,
    fillColor: Color = Color.Transparent,
    size: Int = 64,
    canDisplayCrown: Boolean = true,
    canDisplayRanking: Boolean = true,
) {
    Box(modifier) {
        val context = LocalContext.current
        val borderColor = avatar.borderColor.get(context)
        val backgroundColor = avatar.backgroundColor.get(context)
        // Float division, so sizes that aren't multiples of 64 still scale proportionally.
        val scaleFactor = size / 64.0f

        // Padding goes before size, so it adds to the height: with both overlays on at size 64 the
        // block is 6 + 64 + 6 = 76 dp tall.
        val paddingModifier = Modifier
            .padding(
                top = if (canDisplayCrown) 6.dp * scaleFactor else 0.dp,
                bottom = if (canDisplayRanking) {
                    6.dp * scaleFactor
                } else {
                    0.dp
                }
            )

        val displayStyle = avatar.displayStyle

        // Modifier order draws the ring: the border color fills the whole circle, 4 dp scaled
        // padding insets it, and the background color fills the inner circle. The other styles
        // draw their frame as an Image below, so they get only the padding.
        val baseModifier = when (displayStyle) {
            Avatar.DisplayStyle.DEFAULT, Avatar.DisplayStyle.SHARE, Avatar.DisplayStyle.GO_BIKE, Avatar.DisplayStyle.BROADCASTER -> {
                paddingModifier
                    .size(size.dp)
                    .background(Color(borderColor), CircleShape)
                    .padding(4.dp * scaleFactor)
                    .background(Color(backgroundColor), CircleShape)
            }
            Avatar.DisplayStyle.LEADERBOARD, Avatar.DisplayStyle.CROWDSOURCING_STATS_SHEET, Avatar.DisplayStyle.APPRECIATION -> paddingModifier
        }

        Box(modifier = baseModifier) {
            when (displayStyle) {
                Avatar.DisplayStyle.DEFAULT, Avatar.DisplayStyle.SHARE, Avatar.DisplayStyle.GO_BIKE, Avatar.DisplayStyle.BROADCASTER -> Unit // Already handled
                Avatar.DisplayStyle.LEADERBOARD, Avatar.DisplayStyle.CROWDSOURCING_STATS_SHEET, Avatar.DisplayStyle.APPRECIATION -> {
                    // The crowned frame is used only when the avatar has a crown and the caller
                    // allows one.
                    val avatarStyle =
                        if (avatar.hasRoyaleCrown && canDisplayCrown) R.drawable.avatar_leaderboard_with_crown else R.drawable.avatar_leaderboard_non_royale
                    // The resource is cast to LayerDrawable, with layer 0 tinted by the background
                    // color and layer 1 by the border color. mutate() keeps the tint from changing
                    // other drawables that share the resource's state.
                    val layerDrawable = ContextCompat.getDrawable(LocalContext.current, avatarStyle) as LayerDrawable?
                    layerDrawable?.let { drawable ->
                        drawable.getDrawable(0)?.mutate()?.setTint(backgroundColor)
                    }
                    layerDrawable?.let { drawable ->
                        drawable.getDrawable(1)?.mutate()?.setTint(borderColor)
                    }
                    // fillColor is painted behind the frame, clipped to a circle, and is
                    // transparent by default.
                    Image(
                        painter = rememberDrawablePainter(drawable = layerDrawable),
                        contentDescription = null,
                        modifier = Modifier
                            .size(size.dp)
                            .background(fillColor, CircleShape),
                    )
                }
            }

            // Ordinal 0 shows the avatar id as text, ordinal 1 loads it as a drawable
            when (avatar.avatarType.ordinal) {
                // A null avatarId shows as empty text.
                0 -> Text(
                    text = avatar.avatarId ?: "",
                    modifier = Modifier
                        .align(Alignment.Center),
                    style = TextStyle(
                        fontSize = (30 * scaleFactor).sp
                    )
                )
                1 -> {
                    // In preview or inspection mode a bundled drawable is used instead of the
                    // lookup through DrawableUtils2.
                    val drawable = if (LocalInspectionMode.current) {
                        ContextCompat.getDrawable(context, R.drawable.happy_leecher)
                    } else {
                        DrawableUtils2.getDrawableByName(context, avatar.avatarId, false)
                    }
                    // The icon is 30 dp scaled, centered inside the frame.
                    Image(
                        painter = rememberDrawablePainter(drawable = drawable),
                        contentDescription = null,
                        modifier = Modifier
                            .size(30.dp * scaleFactor)
                            .align(Alignment.Center)
                    )
                }
                else -> {}
            }
        }
        // The crown is drawn for every display style, in the top padding, tinted with the border
        // color.
        if (canDisplayCrown && avatar.hasRoyaleCrown) {
            Image(
                painter = painterResource(R.drawable.avatar_leaderboard_crown),
                contentDescription = null,
                colorFilter = ColorFilter.tint(Color(avatar.borderColor.get(context))),
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .size(width = 22.dp * scaleFactor, height = 14.dp * scaleFactor)
            )
        }
        // A missing rankColor or rankTextColor becomes Color(0), which is fully transparent, so
        // the pill or its text disappears.
        if (canDisplayRanking && avatar.rankString != null) {
            Text(
                avatar.rankString,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .background(Color(avatar.rankColor?.get(context) ?: 0), CircleShape)
                    .padding(horizontal = 7.dp * scaleFactor, vertical = 3.dp * scaleFactor),
                style = MaterialTheme.typography.body2.copy(
                    color = Color(avatar.rankTextColor?.get(context) ?: 0),
                    fontSize = (11 * scaleFactor).sp
                )
            )
        }
    }
}

/**
 * The semantics are cleared, so accessibility services see this badge as empty.
 */
@Composable
internal fun SimpleAvatarCompose(
    emoji: String,
    color: Color,
    modifier: Modifier = Modifier,
) {
    val borderColor = colorResource(R.color.background_level_0)

    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .clearAndSetSemantics { }
            .size(50.dp)
            .drawBehind {
                // The outer circle in the level-0 background color forms the ring. The inner
                // circle is 30% blended toward color and smaller in radius by ViewUtils.dpToPx(2).
                drawCircle(borderColor)
                drawCircle(
                    lerp(
                        borderColor,
                        color,
                        0.3f
                    ),
                    radius = size.minDimension / 2.0f - ViewUtils.dpToPx(2),
                )
            }
    ) {
        Text(emoji, style = TextStyle(fontSize = 20.sp))
    }
}

/**
 * Mock avatar with default arguments at the 64 dp reference size.
 */
@Composable
private fun AvatarPreview() {
    val avatar = mockAvatar()
    TransitComposeTheme {
        AvatarCompose(avatar)
    }
}

@Composable
private fun NoEmojiAvatarPreview() {
    // Mock with avatarId set, no rank, no crown and a fixed background color.
    val avatar = mockAvatar(
        avatarId = "happy_leecher",
        rankString = null,
        hasRoyaleCrown = false,
        backgroundColor = Color(0xFFE2E2E2)
    )
    TransitComposeTheme {
        AvatarCompose(avatar)
    }
}

@Composable
private fun DefaultAvatarPreview() {
    // DEFAULT style with both overlays off, so no vertical padding is added.
    val avatar = mockAvatar(displayStyle = Avatar.DisplayStyle.DEFAULT)
    TransitComposeTheme {
        AvatarCompose(avatar, canDisplayCrown = false, canDisplayRanking = false)
    }
}

@Composable
private fun NoRankAvatarPreview() {
    // No rank and no crown, but the padding is still reserved because the can-display flags stay
    // true.
    val avatar = mockAvatar(rankString = null, hasRoyaleCrown = false)
    TransitComposeTheme {
        AvatarCompose(avatar)
    }
}

@Composable
private fun SmallAvatarPreview() {
    // Size 32 halves every scaled dimension.
    val avatar = mockAvatar()
    TransitComposeTheme {
        AvatarCompose(avatar, size = 32)
    }
}

@Composable
private fun SimpleAvatarPreview() {
    TransitComposeTheme {
        // Emoji badge blended toward red.
        SimpleAvatarCompose(emoji = "\uD83D\uDE8C", color = Color.Red)
    }
}
