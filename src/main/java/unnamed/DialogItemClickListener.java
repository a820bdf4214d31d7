/*
 * Forwards a list item click to the controller's dialog click listener, passing the item position
 * as the which argument. Afterwards it dismisses the wrapped dialog unless the controller's
 * keepOpenOnItemClick flag is set.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

/**
 * Listens to when an item in the list is clicked.
 */
public final class DialogItemClickListener implements AdapterView.OnItemClickListener {

    public final AlertDialogController controller;
    public final DialogWrapper dialogWrapper;

    public DialogItemClickListener(AlertDialogController alertDialogController, DialogWrapper dialogWrapper) {
        controller = alertDialogController;
        this.dialogWrapper = dialogWrapper;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        DialogInterface.OnClickListener listener = this.controller.onClickListener;
        // The listener runs before any dismissal, so it sees the dialog still showing.
        listener.onClick(this.dialogWrapper.dialog, position);
        if (!this.controller.keepOpenOnItemClick) {
            this.dialogWrapper.dialog.dismiss();
        }
    }
}
