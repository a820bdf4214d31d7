package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.calvalio.droid.shared.compose.BackgroundEffectType
import com.calvalio.droid.shared.compose.BottomSheetState
import com.calvalio.droid.shared.compose.TransitBottomSheetValue
import com.calvalio.droid.shared.compose.screen.ViperBottomSheetFragment
import sydeto.java.src.BackgroundEffect

/** What a sheet holds: content that scrolls, or a map. */
enum class SheetContentType {
    Scrollable,
    Map,
}

/** The fragment's sheet state, opened first at [initialValue]. */
@Composable
fun ViperBottomSheetFragment.rememberVerticalBottomSheet(initialValue: TransitBottomSheetValue): BottomSheetState =
    TransitUiUtils2.showBottomSheet(this, initialValue, currentComposer, 0, 0)

/** The side of this effect for the theme: its light-theme effect, or its dark-theme one when [isDark]. */
fun BackgroundEffect.backgroundEffect(isDark: Boolean): BackgroundEffectType = BackgroundEffects.effectType(this, isDark)

/** The sheet around [sheetContent]. */
@Composable
fun BottomSheetLayout(
    sheetType: SheetContentType,
    sheetContent: @Composable () -> Unit,
    bottomSheetState: BottomSheetState,
    elevation: Dp,
    backgroundColor: Color,
    backgroundEffect: BackgroundEffectType,
) = sheetContent()
