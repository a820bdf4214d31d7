package unnamed;

import kotlin.Unit;

/**
 * The actionable item's lambdas that capture nothing (ActionableItemComposables), by kind: 0 makes the "more"
 * icon's modifier (its semantics set by kind 1), 1 is that semantics block (the role of a button), 2 is the text
 * button's own click, which does nothing (its click reaches onClick through the button's overrides).
 */
public final class ActionableItemLambdas implements Action1 {
    public final byte kind;

    public ActionableItemLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return SemanticsModifiers.semantics((Modifier3) value, new ActionableItemLambdas((byte) 1));
            case 1:
                SemanticsHelpers.setRole(value, 0);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
