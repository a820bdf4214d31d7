package unnamed;

import com.calvalio.droid.shared.model.cpp.UserAction;

import kotlin.Unit;

import sydeto.java.src.ToggleComponent;

/**
 * Presses that hand a component's user action to the action callback, by kind (21 a toggle row's
 * whole-row press: its row action, or its toggle action when the row has none).
 */
public final class ComponentActionLambda implements Action0 {
    public final Action1 onAction;
    public final Object component;
    public final byte kind;

    public ComponentActionLambda(Action1 onAction, Object component, byte kind) {
        this.onAction = onAction;
        this.component = component;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 21: {
                ToggleComponent toggle = (ToggleComponent) this.component;
                UserAction rowAction = toggle.getRowUserAction();
                this.onAction.invoke(rowAction != null ? rowAction : toggle.getToggleUserAction());
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
