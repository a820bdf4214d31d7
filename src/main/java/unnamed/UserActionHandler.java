/*
 * Routes a dialog's user action to the dialog's view model. Kind 0 also closes the dialog before
 * the action is handled.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.screen.ScreenHelper;
import com.calvalio.droid.transit_dialog.viewmodel.TransitDialogViewModel;

import kotlin.Unit;

public final class UserActionHandler implements Action1 {
    public final byte kind;
    public final TransitDialog dialog;

    public UserActionHandler(TransitDialog dialog, byte kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        TransitDialog dialog = this.dialog;
        UserAction userAction = (UserAction) obj;
        switch (kind) {
            // The view model is told to close, and the dialog is dismissed and reported to
            // ScreenHelper, all before handleUserAction receives the action.
            case 0:
                ((TransitDialogViewModel) dialog.getViewModel()).onClose();
                dialog.dismiss();
                ScreenHelper.onDialogDismissed(dialog);
                ((TransitDialogViewModel) dialog.getViewModel()).handleUserAction(userAction);
                return unit;
            // Any other kind forwards the action and leaves the dialog open.
            default:
                ((TransitDialogViewModel) dialog.getViewModel()).handleUserAction(userAction);
                return unit;
        }
    }
}
