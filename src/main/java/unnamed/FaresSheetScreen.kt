/*
 * A bottom-sheet fragment that renders FaresSheet state by handing it to FaresSheetContent, with
 * the fragment's readyCallback as the action handler.
 */
package unnamed

import com.calvalio.droid.shared.compose.screen.ViperBottomSheetFragment
import sydeto.java.src.FaresSheet

class FaresSheetScreen : ViperBottomSheetFragment(FaresSheetViewModel::class.java) {
  fun content(sheet: FaresSheet?, composer: Composer, changed: Int) {
    content(sheet, readyCallback, composer, changed)
  }

  override fun renderContent(viewData: Any?, composer: Composer) {
    // Passes 0 as the changed flags; a non-FaresSheet value throws ClassCastException.
    content(viewData as FaresSheet?, composer, 0)
  }

  companion object {
    @JvmStatic
    fun content(sheet: FaresSheet?, onAction: Action1<*>, composer: Composer, changed: Int) =
      FaresSheetContent(sheet, onAction, composer, changed)
  }
}
