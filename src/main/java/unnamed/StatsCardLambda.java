package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;

import sydeto.java.src.TripHistoryOptInBottomSheet;

/**
 * The graphics layer block of the trip history opt-in sheet's stats card (AppUiUtils.TripStatsSection,
 * kind 1): the card is drawn turned by the sheet's statsCardRotation, in degrees. Inferred from the
 * sheet's statsCardRotation, which nothing else reads.
 */
public final class StatsCardLambda implements Action1 {
    public final TripHistoryOptInBottomSheet optInSheet;
    public final byte kind;

    public StatsCardLambda(TripHistoryOptInBottomSheet optInSheet, byte kind) {
        this.optInSheet = optInSheet;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ((GraphicsLayerScope) value).setRotationZ(this.optInSheet.getStatsCardRotation());
        return Unit.INSTANCE;
    }
}
