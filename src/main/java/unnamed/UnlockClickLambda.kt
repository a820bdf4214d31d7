package unnamed

import android.view.View
import com.calvalio.droid.shared.data.ActionManager
import com.calvalio.droid.shared.ui.UnlockCodeView
import com.calvalio.droid.shared.view_model.UnlockCodeModel

/**
 * The unlock panel's button. Kind 17 submits the typed code as the panel's next state update; kind
 * 16 (after the countdown) closes the panel and ends the action in progress.
 */
class UnlockClickLambda(@JvmField val target: Any, @JvmField val view: UnlockCodeView, @JvmField val kind: Byte) :
    Function0<Any?> {
    override fun invoke(): Any? {
        if (kind.toInt() == 17) {
            val model = target as UnlockCodeModel
            model.stateUpdates.value = model.codeInput.value
        } else {
            view.hideCode()
            view.visibility = View.GONE
            (target as ActionManager).setProcessing(false)
        }
        return Unit
    }
}
