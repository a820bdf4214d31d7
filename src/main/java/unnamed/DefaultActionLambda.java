package unnamed;

import kotlin.Unit;

/**
 * The default of an omitted one-argument action parameter: it does nothing with its argument
 * (kind 10: TypefaceCreator's text field keyboard action; kind 16: UiHelpers.renderTripEta's
 * user-action handler).
 */
public final class DefaultActionLambda implements ComposableFunction, Action1<Object> {
    public final byte kind;

    public DefaultActionLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        return Unit.INSTANCE;
    }
}
