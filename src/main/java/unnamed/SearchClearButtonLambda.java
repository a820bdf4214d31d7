package unnamed;

import com.calvalio.droid.shared.model.cpp.UserAction;

import kotlin.Unit;

/** The search clear button's click: sends the button's user action to the click callback. */
public final class SearchClearButtonLambda implements ne4 {
    public final pe4 onClick;
    public final UserAction userAction;
    public final byte kind;

    public SearchClearButtonLambda(pe4 onClick, UserAction userAction, byte kind) {
        this.onClick = onClick;
        this.userAction = userAction;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(this.userAction);
        return Unit.INSTANCE;
    }
}
