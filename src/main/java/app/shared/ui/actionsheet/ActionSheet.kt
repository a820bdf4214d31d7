package app.shared.ui.actionsheet

import android.app.AlertDialog
import android.content.Context
import com.calvalio.droid.bottom_sheet.service.ActionSheetCallback
import com.calvalio.droid.bottom_sheet.service.TransitBottomSheetBusinessService
import com.calvalio.droid.shared.model.cpp.Dialog
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The action sheet the engine asks for with an action sheet context: its title, message and one
 * row per action. A tap sends the row's action back to the engine; the native protocol is released
 * when the sheet closes.
 */
class ActionSheet(private val context: Context) {
    private val service = TransitBottomSheetBusinessService()

    fun show(actionSheetContext: Long) {
        service.setHandle(service.createActionSheetProtocol(actionSheetContext))
        service.dialogSubject.take(1).observeOn(AndroidSchedulers.mainThread()).subscribe(::present) { service.dispose() }
        TransitBottomSheetBusinessService.fetchDialog(service, ActionSheetCallback(service))
    }

    private fun present(dialog: Dialog) {
        AlertDialog.Builder(context)
            // A message would hide the rows, so it is shown under the title.
            .setTitle(listOfNotNull(dialog.title, dialog.message).joinToString("\n"))
            .setItems(dialog.actions.map { it.title }.toTypedArray()) { _, which ->
                service.handleUserAction(dialog.actions[which].action)
            }
            .setOnDismissListener { service.dispose() }
            .show()
    }
}
