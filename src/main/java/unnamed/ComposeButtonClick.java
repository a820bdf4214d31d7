package unnamed;

import com.calvalio.droid.shared.model.cpp.UserAction;

import sydeto.java.src.RideshareProductButton;

import kotlin.Unit;

/**
 * The click of a rideshare product button (kind 9): the button's tap action goes to the action
 * handler; a button without one does nothing.
 */
public final class ComposeButtonClick implements Action0<Object> {
    public final RideshareProductButton button;
    public final Action1 onAction;
    public final byte kind;

    public ComposeButtonClick(RideshareProductButton button, Action1 onAction, byte kind) {
        this.button = button;
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        UserAction tapAction = button.getTapAction();
        if (tapAction != null) {
            onAction.invoke(tapAction);
        }
        return Unit.INSTANCE;
    }
}
