/*
 * Draws a Dialog model with Compose inside a theme wrapper, calls a dismiss callback with null
 * when the user cancels, and sizes the window when the dialog starts.
 */
package unnamed

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import com.calvalio.droid.shared.compose.screen.ViperDialogFragment
import com.calvalio.droid.shared.model.cpp.Dialog

open class ComposeDialogScreen : ViperDialogFragment()
{
    @Composable
    override fun renderContent(input: Any?) {
        DialogContent(input as Dialog?)
    }

    val onDismissCallback = DispatchingFunction(this, 3)

    @Composable
    fun DialogContent(dialog: Dialog?) {
        // A null model renders nothing.
        if (dialog == null) {
            return
        }
        ThemeWrapper.Wrap(false, DialogContentLambda(dialog, this))
    }

    override fun onCancel(di: DialogInterface) {
        onDismissCallback.invoke(null)
        super.onCancel(di)
    }

    override fun onStart() {
        super.onStart()
        // Example: a 1080 px screen at density 3 gives 972 px, which is more than 960 px (320 dp),
        // so the width becomes 972. A 1000 px screen gives 900 and falls back to MATCH_PARENT
        // (-1). The height is always WRAP_CONTENT (-2).
        val screenWidth = UiUtils.getScreenWidth(context) * 0.9f
        if (screenWidth > DensityUtils.dpToPx(320f)) {
            dialog?.getWindow()?.setLayout(FloatRounding.round(screenWidth), -2)
        } else {
            dialog?.getWindow()?.setLayout(-1, -2)
        }
    }
}
