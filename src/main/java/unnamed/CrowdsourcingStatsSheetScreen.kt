/*
 * A bottom-sheet fragment that draws a CrowdsourcingStatsSheet inside a full-width surface with
 * rounded corners, using the sheet's background style and the current theme. It emits nothing
 * while the state is null.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.calvalio.droid.crowdsourcing_stats_sheet.CrowdsourcingStatsSheetContent
import com.calvalio.droid.shared.compose.screen.ViperBottomSheetFragment
import sydeto.java.src.CrowdsourcingStatsSheet

class CrowdsourcingStatsSheetScreen :
    ViperBottomSheetFragment<CrowdsourcingStatsSheetViewModel>(CrowdsourcingStatsSheetViewModel::class.java) {
  @Composable
  fun Content(sheet: CrowdsourcingStatsSheet?) {
    // A null sheet emits no UI at all.
    if (sheet == null) return
    val darkTheme = ContentColorLocal.isDarkTheme()
    val density = UiLocals.densityLocal.current
    // The surface body is a remembered composable lambda that captures the sheet, the current
    // density, the dark-theme flag and this screen.
    StyledSurface(
      sheet.getBackgroundStyle(),
      darkTheme,
      SizeModifiers.fillWidth(BaseModifier.instance, 1f),
      CornerRadiusFactory.roundedCorners(32f, 32f, 12),
      0L,
      null,
      0L,
      null,
      ComposableLambdas.rememberLambda(
          -373863323,
          currentComposer,
          CrowdsourcingStatsSheetContent(sheet, density, darkTheme, this)))
  }

  @Composable
  override fun RenderState(value: Any?) {
    // Casts the untyped state; a value of any other type throws ClassCastException.
    Content(value as CrowdsourcingStatsSheet?)
  }
}
