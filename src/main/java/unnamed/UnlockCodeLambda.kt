package unnamed

import com.calvalio.droid.shared.ui.UnlockCodeView
import com.calvalio.droid.shared.view_model.UnlockCodeModel

/**
 * Observers of the unlock panel. Kind 0 follows the code's validity: only a valid code enables the
 * button. Kind 1 follows the panel's state updates: a false update hides the panel.
 */
class UnlockCodeLambda private constructor(
    @JvmField val view: UnlockCodeView,
    @JvmField val model: UnlockCodeModel?,
    @JvmField val data: UnlockCodeViewData?,
    @JvmField val kind: Byte,
) : Action1<Any?> {
    constructor(data: UnlockCodeViewData, view: UnlockCodeView) : this(view, null, data, 1)

    constructor(view: UnlockCodeView, model: UnlockCodeModel, kind: Byte) : this(view, model, null, kind)

    override fun invoke(value: Any?): Any? {
        if (kind.toInt() == 0) {
            view.button?.isEnabled = value == true
        } else if (value == false) {
            view.hideCode()
            view.visibility = android.view.View.GONE
        }
        return Unit
    }
}
