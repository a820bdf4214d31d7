package unnamed

import android.window.BackEvent
import android.window.OnBackAnimationCallback
import androidx.activity.BackEventCompat
import androidx.annotation.RequiresApi
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A bottom sheet's back callback on API 34 and above: the predictive back gesture moves the sheet
 * through its behaviour; a completed gesture hides a hideable sheet and dismisses any other.
 */
@RequiresApi(34)
class BackCallbackAdapter(
    @JvmField val sheet: DialogFragment,
    @JvmField val behaviour: BottomSheetBehavior<*>,
) : OnBackAnimationCallback {

    override fun onBackStarted(backEvent: BackEvent) {
        behaviour.startBackProgress(BackEventCompat(backEvent))
    }

    override fun onBackProgressed(backEvent: BackEvent) {
        behaviour.updateBackProgress(BackEventCompat(backEvent))
    }

    override fun onBackInvoked() {
        if (behaviour.isHideable) {
            behaviour.handleBackInvoked()
        } else {
            sheet.dismiss()
        }
    }

    override fun onBackCancelled() {
        behaviour.cancelBackProgress()
    }
}
