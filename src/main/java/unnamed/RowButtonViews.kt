package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.calvalio.droid.shared.compose.IconWithBackgroundCompose
import com.calvalio.droid.shared.model.cpp.royale.Avatar
import com.calvalio.droid.vehicle_sheet.AvatarCompose
import sydeto.java.src.IconWithBackground

/** An icon on its background, as a row button leads with it. */
@Composable
fun IconWithBackgroundView(
    model: IconWithBackground,
    isDarkMode: Boolean,
    modifier: Modifier = Modifier,
    scaleWithSp: Boolean = false,
) {
    IconWithBackgroundCompose(model, isDarkMode, modifier, scaleWithSp, currentComposer, 0, 0)
}

/** A user's avatar at size dp. */
@Composable
fun AvatarView(
    avatar: Avatar,
    modifier: Modifier = Modifier,
    size: Int = 64,
    isSelected: Boolean = false,
    showBorder: Boolean = false,
) {
    AvatarCompose(avatar, modifier, size = size)
}

/** One of the app's theme icons, by its icon name. */
@Composable
fun AppThemeIcon(iconName: String, modifier: Modifier = Modifier) {
    AppThemeIconView(sydeto.java.src.AppThemeIcon(iconName), 1f, false, modifier)
}
