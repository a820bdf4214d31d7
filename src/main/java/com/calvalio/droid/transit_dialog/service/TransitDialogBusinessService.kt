/*
 * Passes transit dialog events to native code through external functions, keyed by an alert
 * context handle or a screen id; handleUserAction splits a UserAction into its identifier and
 * parameters before forwarding it.
 */
package com.calvalio.droid.transit_dialog.service

import com.calvalio.droid.shared.model.cpp.Dialog
import com.calvalio.droid.shared.model.cpp.UserAction

class TransitDialogBusinessService {
    fun handleUserAction(
        alertContext: Long,
        action: UserAction?,
    ) {
        // A null action still reaches the native side, with both the id and the params null.
        notifyUserAction(alertContext, action?.identifier, action?.parameters)
    }

    external fun getDialog(alertContext: Long): Dialog?

    private external fun notifyUserAction(
        alertContext: Long,
        actionId: String?,
        params: String?,
    )

    external fun willDismiss(screenId: String?)

    external fun didDismiss(screenId: String?)
}
