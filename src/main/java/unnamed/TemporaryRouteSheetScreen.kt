package unnamed

import androidx.compose.runtime.Composable
import com.calvalio.droid.shared.compose.screen.ComposeScreen
import sydeto.java.src.TemporaryRouteSheet

class TemporaryRouteSheetScreen() : ComposeScreen(TemporaryRouteSheetViewModel::class.java) {
    @Composable
    fun Content(model: TemporaryRouteSheet) {
        TemporaryRouteSheetContent(model)
    }

    @Composable
    override fun render(data: Any) {
        // Any data that is not a TemporaryRouteSheet throws ClassCastException here.
        Content(data as TemporaryRouteSheet)
    }
}
