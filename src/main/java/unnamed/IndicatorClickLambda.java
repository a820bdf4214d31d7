package unnamed;

import kotlin.Unit;

/** Click callbacks by kind (25 the crowdsource indicator button of a trip history tile, which does nothing on a click: the site remembers it with no captured value). */
public final class IndicatorClickLambda implements Action1 {
    public final byte kind;

    public IndicatorClickLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object action) {
        switch (this.kind) {
            case 25:
                // An empty default: the site passes no state for a click to change.
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
