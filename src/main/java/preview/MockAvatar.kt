package preview

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.royale.Avatar

/**
 * A sample avatar for the Compose previews: an emoji avatar on a leaderboard, ranked, with a crown.
 * A null rankString shows no rank.
 */
fun mockAvatar(
    avatarId: String = "\uD83D\uDE8C",
    avatarType: Avatar.Type = Avatar.Type.EMOJI,
    rankString: String? = "1st",
    hasRoyaleCrown: Boolean = true,
    backgroundColor: Color = Color(0xFFFFD54F),
    displayStyle: Avatar.DisplayStyle = Avatar.DisplayStyle.LEADERBOARD,
): Avatar = Avatar(
    avatarId = avatarId,
    _avatarType = avatarType.ordinal,
    _displayStyle = displayStyle.ordinal,
    backgroundColor = Colors(backgroundColor.toArgb()),
    borderColor = Colors(Color.White.toArgb()),
    rankColor = Colors(Color.Black.toArgb()),
    rankTextColor = Colors(Color.White.toArgb()),
    rank = 0,
    spinningRaysColor = null,
    hasShadow = false,
    isDisplayedAsUser = false,
    hasRoyaleCrown = hasRoyaleCrown,
    hasRankRibbons = false,
    editable = false,
    alpha = 1f,
    accessibility = null,
    userAction = null,
    rankOverrideString = rankString,
)
