package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The map-click listener a map view is set up with: a click anywhere on the map (its position is
 * not used) runs the screen's action. kind 0 is the only kind.
 */
public final class MapClickHandler implements Function1 {
    public final Function0 action;
    public final byte kind;

    public MapClickHandler(Function0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object position) {
        action.invoke();
        return Unit.INSTANCE;
    }
}
