package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.calvalio.droid.pbsc_qr_unlock.QrCameraFragment

/**
 * The camera-denied dialog's buttons: kind 1 opens manual code entry on the scanner fragment,
 * kind 2 opens the app's system settings from the activity.
 */
class DialogClickListener(private val target: Any?, private val kind: Byte) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (kind.toInt() == 1) {
            (target as QrCameraFragment).openManualEntry()
        } else {
            val activity = target as Activity
            activity.startActivity(
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.packageName, null)
                )
            )
        }
    }
}
