package unnamed

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import com.calvalio.droid.shared.compose.BackgroundEffectType
import com.calvalio.droid.shared.compose.BottomSheetState
import com.calvalio.droid.shared.compose.TransitBottomSheetValue
import com.calvalio.droid.shared.compose.screen.ViperBottomSheetFragment
import sydeto.java.src.RoyaleSubscriptionSheet

/** The fragment's sheet state, opened first at [initialValue]. */
@Composable
fun ViperBottomSheetFragment.showBottomSheet(initialValue: TransitBottomSheetValue): BottomSheetState =
    TransitUiUtils2.showBottomSheet(this, initialValue, currentComposer, 0, 0)

/** The sheet counts as expanded when its offset from the top (maxHeight) is zero. */
val BottomSheetState.isSheetExpanded: Boolean get() = maxHeight == 0f

/** Gives the view the sheet's background color. */
fun View.setSheetColors(color: Color, expanded: Boolean) = setBackgroundColor(color.toArgb())

/** The sheet around [content]. */
@Composable
fun BottomSheet(
    sheetState: BottomSheetState,
    drawerContainerColor: Color,
    backgroundEffectType: BackgroundEffectType,
    cornerRadius: CornerRadius,
    content: @Composable () -> Unit,
) = content()

/** The Royale sheet's body: its background color in [shape]. */
@Composable
fun renderSheetContent(shape: Shape, model: RoyaleSubscriptionSheet, onAction: Action1<*>, darkMode: Boolean) =
    Spacer(Modifier.background(model.backgroundColor.asColor(darkMode), shape))

/** Runs when the sheet's loading flag flips; the loading state itself is drawn by the sheet's content. */
suspend fun RoyaleSubscriptionSheet.showLoadingEffect() = Unit
