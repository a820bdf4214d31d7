package unnamed

import androidx.compose.runtime.Composable
import com.calvalio.droid.shared.compose.screen.ViperBottomSheetFragment
import sydeto.java.src.FaresSheet

class FaresSheetScreen : ViperBottomSheetFragment<FaresSheetViewModel>(FaresSheetViewModel::class.java) {
  @Composable
  fun Content(sheet: FaresSheet?) {
    // A null sheet is passed through to the content rather than skipped.
    FaresSheetContent(sheet, readyCallback)
  }

  @Composable
  override fun RenderState(value: Any?) {
    Content(value as FaresSheet?)
  }
}
