package unnamed;

import kotlin.Unit;

/** Empty default of an omitted one-argument action: kind 10 TypefaceCreator's text field action (defaults bit 0x80), kind 16 UiHelpers.renderTripEta's action (defaults bit 8). */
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
