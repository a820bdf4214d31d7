package unnamed;

import sydeto.java.src.TransitLineRowItemComponent;

import kotlin.Unit;

/** A row's click: hands the row component's user action to the action callback; the kind names the row (26, the transit line row). */
public final class ClickActionLambda implements Action0 {
    public final Action1 action;
    public final TransitLineRowItemComponent component;
    public final byte kind;

    public ClickActionLambda(Action1 action, TransitLineRowItemComponent component, byte kind) {
        this.action = action;
        this.component = component;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(this.component.getUserAction());
        return Unit.INSTANCE;
    }
}
