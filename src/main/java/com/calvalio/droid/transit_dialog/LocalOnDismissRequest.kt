/*
 * Dismiss callback that sets openAlertDialog to false, then runs onDismissRequest, then calls
 * userPerformedAction with null instead of an action.
 */
package com.calvalio.droid.transit_dialog

import A7.k_2
import androidx.compose.runtime.a0_2
import com.calvalio.droid.shared.model.cpp.UserAction
import kotlin.jvm.internal.Lambda

internal class LocalOnDismissRequest(
    private val openAlertDialog: a0_2<Boolean>,
    private val onDismissRequest: () -> Unit,
    private val userPerformedAction: k_2<UserAction?, Unit>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        openAlertDialog.setValue(false)
        onDismissRequest()
        userPerformedAction.invoke(null)
    }
}
