/*
 * Click handler for one dialog button: invoking it passes the action's tapAction to the caller's
 * userPerformedAction and does nothing else.
 */
package com.calvalio.droid.transit_dialog

import com.calvalio.droid.shared.model.cpp.DialogAction
import com.calvalio.droid.shared.model.cpp.UserAction
import kotlin.jvm.internal.Lambda

internal class DialogButtonOnClick(
    private val userPerformedAction: (UserAction?) -> Unit,
    private val dialogAction: DialogAction,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        userPerformedAction.invoke(dialogAction.data.tapAction)
    }

}
