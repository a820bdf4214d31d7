/*
 * Dismiss handler that reports to userPerformedAction with null instead of an action, the same
 * value a button with a null tapAction sends.
 */
package com.calvalio.droid.transit_dialog

import com.calvalio.droid.shared.model.cpp.UserAction
import kotlin.jvm.internal.Lambda

internal class TransitAlertDialogOnDismiss(
    private val userPerformedAction: (UserAction?) -> Unit,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        userPerformedAction.invoke(null)
    }

}
