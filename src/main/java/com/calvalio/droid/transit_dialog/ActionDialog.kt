/*
 * Shows a Dialog model as a plain dialog by handing it to ActionDialogContent with cancelling
 * allowed. Each user action calls onDismissed, then closes the dialog, then passes the action to
 * the view model's onAction.
 */
package com.calvalio.droid.transit_dialog

import G0.g
import androidx.compose.runtime.Composable
import com.calvalio.droid.shared.compose.screen.DialogScreen
import com.calvalio.droid.shared.model.cpp.Dialog
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.transit_dialog.viewmodel.ActionViewModel

class ActionDialog : DialogScreen<ActionViewModel>(ActionViewModel::class.java) {
    private val onUserAction: (UserAction?) -> Unit = {
        viewModel.onDismissed()
        dismiss()
        viewModel.onAction(it)
    }

    /**
     * Leaves the dialog configuration as the base class sets it.
     */
    override fun configureDialog(config: g) {}

    @Composable
    override fun renderContent(it: Dialog?) {
        renderDialog(it)
    }

    @Composable
    private fun renderDialog(model: Dialog?) {
        // A null model renders nothing.
        model ?: return
        ActionDialogContent(
            dialog = model,
            allowCancel = true,
            onUserAction = onUserAction
        )
    }
}
