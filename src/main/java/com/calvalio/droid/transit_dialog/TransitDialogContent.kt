package com.calvalio.droid.transit_dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.calvalio.droid.shared.model.cpp.Dialog
import com.calvalio.droid.shared.model.cpp.UserAction
import unnamed.Action1
import unnamed.DialogComposables
import unnamed.ModifierCompanion

/**
 * The engine's alert while showDialog holds: its title, message and buttons. A button asks for the
 * dismissal first, then reports its action (null for a button without one), as TransitAlertDialog's
 * buttons do.
 */
@Composable
fun TransitDialogContent(
    alertModel: Dialog,
    showDialog: Boolean,
    userPerformedAction: (UserAction?) -> Unit,
    onDismissRequest: () -> Unit,
) {
    if (!showDialog) return
    DialogComposables.DialogContent(alertModel, Action1<UserAction?> {
        onDismissRequest()
        userPerformedAction(it)
    }, ModifierCompanion, currentComposer, 0)
}
