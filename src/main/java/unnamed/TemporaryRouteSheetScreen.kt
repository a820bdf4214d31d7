package unnamed

import com.calvalio.droid.shared.compose.screen.ViperBottomSheetFragment
import sydeto.java.src.TemporaryRouteSheet

class TemporaryRouteSheetScreen() : ViperBottomSheetFragment(TemporaryRouteSheetViewModel::class.java) {
    fun Content(model: TemporaryRouteSheet, composer: Composer, changed: Int) {
        ComposeHelpers2.TemporaryRouteSheetContent(model, composer, changed)
    }

    override fun renderContent(data: Any?, composer: Composer) {
        // Any data that is not a TemporaryRouteSheet throws ClassCastException here; before the
        // first model (null) the sheet shows nothing.
        val model = data as TemporaryRouteSheet? ?: return
        Content(model, composer, 0)
    }
}
