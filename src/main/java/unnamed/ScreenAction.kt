package unnamed

import android.view.View
import com.calvalio.droid.pbsc_qr_unlock.QrCameraFragment
import com.calvalio.droid.shared.dialog.FloatingScreenDialog

/**
 * The QR scanner's actions, one per kind: 0 toggles the flashlight button's state, 1 opens manual
 * code entry, 2 takes the package's answer to a sent code and closes the scanner dialog.
 */
class ScreenAction(private val fragment: QrCameraFragment, private val kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (kind.toInt()) {
            0 -> (fragment.binding.flashLight as View).let { it.isSelected = !it.isSelected }
            1 -> fragment.openManualEntry()
            else -> (fragment.parentFragment as? FloatingScreenDialog)?.dismiss()
        }
    }
}
