package unnamed;

import kotlin.Unit;

/**
 * The overlay header's on-positioned callback (NearbyScreenComposables.NearbyOverlayHeader), kind 0 of a
 * merged lambda. Inferred from its one site: it is rebuilt whenever the header's corner radii change and is
 * told the setting button's layout coordinates. The radii it captures are the stateless CornerRadii, and no
 * file reads a header position back, so it takes the coordinates and keeps nothing.
 */
public final class HeaderPositionCallback implements Action1 {
    public final CornerRadii radii;
    public final byte kind;

    public HeaderPositionCallback(CornerRadii radii, byte kind) {
        this.radii = radii;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object coordinates) {
        return Unit.INSTANCE;
    }
}
