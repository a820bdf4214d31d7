package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calvalio.droid.vehicle_sheet.VehicleDetailsBottomSheet
import com.calvalio.droid.vehicle_sheet.VehicleSheetInfoBox
import sydeto.java.src.VehicleDetailsSheet

/**
 * The card of the vehicle's indicators (kind 0): one box per indicator side by side, scrolled
 * with scrollState; an indicator with an icon shows it above its title, one without shows its
 * emoji, each on its background colour.
 */
class ImageRowContentLambda(
    @JvmField val kind: Byte,
    @JvmField val sheet: VehicleDetailsSheet,
    @JvmField val scrollState: ScrollState,
    @JvmField val fragment: VehicleDetailsBottomSheet,
    @JvmField val density: ScreenDensity,
    @JvmField val isDarkMode: Boolean,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        Row(Modifier.horizontalScroll(scrollState), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (indicator in sheet.indicators) {
                val background = indicator.backgroundColor.asColor(isDarkMode)
                val icon = indicator.icon
                if (icon != null) {
                    VehicleSheetInfoBox(indicator.title.textColor.asColor(isDarkMode), background, icon, indicator.title)
                } else {
                    Column(Modifier.background(background)) {
                        indicator.emoji?.let { Text(it) }
                        LabelText(indicator.title, isDarkMode)
                    }
                }
            }
        }
    }
}
