package unnamed

import android.hardware.display.DisplayManager
import androidx.camera.view.PreviewView
import com.calvalio.droid.pbsc_qr_unlock.QrCameraFragment

/**
 * Follows the display a camera screen is shown on (kind 2: the QR camera): when its rotation
 * changes, the screen keeps the new rotation and redraws its overlay for the new size.
 */
class DisplayChangeListener(@JvmField val screen: Any, @JvmField val kind: Int) : DisplayManager.DisplayListener {
    override fun onDisplayAdded(displayId: Int) {
    }

    override fun onDisplayRemoved(displayId: Int) {
    }

    override fun onDisplayChanged(displayId: Int) {
        val fragment = screen as QrCameraFragment
        val display = (fragment.binding.previewView as PreviewView).display ?: return
        if (display.displayId == displayId && display.rotation != fragment.lastState) {
            fragment.lastState = display.rotation
            fragment.drawOverlay()
        }
    }
}
