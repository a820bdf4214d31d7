/*
 * Click handler for one dialog button: it first runs onDismissRequest, then passes the action's c
 * value to userPerformedAction, always in that order.
 */
package com.calvalio.droid.transit_dialog

import A7.k_2
import com.calvalio.droid.shared.model.cpp.DialogAction
import com.calvalio.droid.shared.model.cpp.UserAction
import kotlin.jvm.internal.Lambda

internal class DialogButtonClick(
    private val onDismissRequest: () -> Unit,
    private val userPerformedAction: k_2<UserAction?, Unit>,
    private val dialogAction: DialogAction
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onDismissRequest()
        userPerformedAction.invoke(dialogAction.c)
    }
}
