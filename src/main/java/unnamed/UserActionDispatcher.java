package unnamed;

import com.calvalio.droid.shared.compose.screen.ViperBottomSheetFragment;
import com.calvalio.droid.shared.model.cpp.UserAction;

import kotlin.Unit;

/**
 * Forwards each UserAction to the screen's view model to perform and always returns Unit.
 */
public final class UserActionDispatcher implements Action1 {
    public final byte actionType;
    public final ViperBottomSheetFragment screen;

    public UserActionDispatcher(ViperBottomSheetFragment viperBottomSheetFragment, byte actionType) {
        this.actionType = actionType;
        this.screen = viperBottomSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        byte actionType = this.actionType;
        ViperBottomSheetFragment screen = this.screen;
        UserAction userAction = (UserAction) obj;
        // Type 0 passes false to performAction. Every other byte value passes true.
        switch (actionType) {
            case 0:
                screen.getViewModel().performAction(userAction, false);
                break;
            default:
                screen.getViewModel().performAction(userAction, true);
                break;
        }
        return Unit.INSTANCE;
    }
}
