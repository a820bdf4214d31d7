package unnamed;

import sydeto.java.src.RouteDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The background drawn behind the route's content column, in the route's list-top colour for the
 * theme: the whole column when there are no ETA cards, else the part below the header height
 * (the cards' height less the go button's overlap, in pixels), which the cards cover themselves.
 */
public final class RouteContentBackground implements Action1 {
    public final boolean noEtaCards;
    public final Function0 headerHeight;
    public final RouteDetails routeDetails;
    public final boolean isWhiteTheme;

    public RouteContentBackground(boolean noEtaCards, Function0 headerHeight, RouteDetails routeDetails,
            boolean isWhiteTheme) {
        this.noEtaCards = noEtaCards;
        this.headerHeight = headerHeight;
        this.routeDetails = routeDetails;
        this.isWhiteTheme = isWhiteTheme;
    }

    @Override
    public final Object invoke(Object object) {
        DrawingScope scope = (DrawingScope) object;
        long size = scope.size();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
        float top = this.noEtaCards ? 0.0F : ((Number) this.headerHeight.invoke()).floatValue();
        if (top < height) {
            long color = this.routeDetails.getListTopBackgroundColor().asColor_vNxB06k(this.isWhiteTheme);
            long topLeft = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            long rectSize = (long) Float.floatToRawIntBits(width) << 32
                    | Float.floatToRawIntBits(height - top) & 0xffffffffL;
            DrawingScope.drawRectDefault(scope, color, topLeft, rectSize, 0.0F, null, null, 0, 120);
        }
        return Unit.INSTANCE;
    }
}
