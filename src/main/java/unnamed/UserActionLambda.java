package unnamed;

import com.calvalio.droid.shared.model.cpp.UserAction;

import kotlin.Unit;

/** A press that hands a fixed user action to the action callback; the kind names the control (16, a toggle row's secondary action). */
public final class UserActionLambda implements Action0 {
    public final Action1 action;
    public final UserAction userAction;
    public final byte kind;

    public UserActionLambda(Action1 action, UserAction userAction, byte kind) {
        this.action = action;
        this.userAction = userAction;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(this.userAction);
        return Unit.INSTANCE;
    }
}
