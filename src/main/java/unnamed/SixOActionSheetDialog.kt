package unnamed

import android.view.Gravity
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import com.calvalio.droid.shared.model.cpp.Dialog

/**
 * The router's action-sheet dialog: the same dialog content as the alert (ComposeDialogScreen),
 * shown across the bottom of the screen.
 */
class SixOActionSheetDialog : ComposeDialogScreen() {
    @Composable
    override fun renderContent(input: Any?) {
        val dialog = input as Dialog? ?: return
        ThemeWrapper.Wrap(false, DialogContentLambda(dialog, this))
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }
}
