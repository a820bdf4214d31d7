package unnamed

import com.calvalio.droid.shared.model.cpp.UserAction

/**
 * Takes the action picked in a ComposeDialogFragment's dialog once the sheet is dismissed (LambdaSwitch kind 13),
 * or null when the sheet was cancelled. The fragment only holds it.
 */
fun interface ComposeDialogPresenter {
    operator fun invoke(action: UserAction?)
}
