package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A click callback that hands its user action to the screen's action callback: invoke() runs
 * action(argument). kind tells the call sites apart; all of them do the same.
 */
public final class ActionClickHandler implements NoArgFunction<Object> {
    public final Function1 action;
    public final Object argument;
    public final byte kind;

    public ActionClickHandler(Function1 action, Object argument, byte kind) {
        this.action = action;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.action.invoke(this.argument);
        return Unit.INSTANCE;
    }
}
