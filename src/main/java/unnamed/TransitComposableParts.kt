package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.ui.ImageViewModelCompose
import com.calvalio.droid.shared.ui.ServiceNameComposables
import sydeto.java.src.ConnectingLines
import sydeto.java.src.NearbyScheduleItemView

/**
 * A launcher icon of the app's themes, the local image of that name, drawn size dp wide in shape,
 * turned by rotation degrees, casting a shadow of shadowColor at elevation dp, with tint laid over
 * it (none when transparent).
 */
@Composable
fun LauncherIcon(
    iconName: String,
    modifier: Modifier,
    size: Float,
    shape: Shape,
    tint: Color,
    shadowColor: Color,
    elevation: Float,
    rotation: Float,
) {
    Box(
        modifier.size(size.dp).rotate(rotation)
            .shadow(elevation.dp, shape, ambientColor = shadowColor, spotColor = shadowColor)
            .clip(shape),
    ) {
        ImageViewModelCompose(ImageViewModel(ImageViewModel.ImageType.LOCAL.ordinal, iconName), Modifier.matchParentSize())
        if (tint != Color.Transparent) {
            Box(Modifier.matchParentSize().background(tint, shape))
        }
    }
}

/**
 * A departure of a nearby schedule in its row: the alert and accessibility images, the time and its
 * indicator, at the item's alpha.
 */
@Composable
fun RowScope.NearbyScheduleItem(item: NearbyScheduleItemView, color: Color, modifier: Modifier) {
    val darkMode = isSystemInDarkTheme()
    Row(
        modifier.alpha(item.alpha),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        item.alertImage?.let { ImageViewModelCompose(it) }
        item.accessibilityImage?.let { ImageViewModelCompose(it) }
        LabelText(item.time, darkMode)
        item.timeIndicator?.let { LabelText(it, darkMode) }
    }
}

/**
 * A stop's connecting lines: each group's service names side by side, the groups one after another,
 * wrapping onto more rows as the width needs.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ConnectingLinesRow(lines: ConnectingLines, modifier: Modifier, darkMode: Boolean) {
    FlowRow(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        for (group in lines.groups) {
            Row(horizontalArrangement = Arrangement.spacedBy(2.dp)) {
                for (serviceName in group) {
                    // Default images (defaults bit 0x80).
                    ServiceNameComposables.drawServiceName(serviceName, Modifier, false, false, 1.0f, 1.0f, null, currentComposer, 0, 0x80)
                }
            }
        }
    }
}
