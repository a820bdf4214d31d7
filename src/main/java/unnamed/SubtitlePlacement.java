package unnamed;

import kotlin.Unit;

/**
 * Places a subtitle row: the subtitle at the start, the secondary text where the measure policy
 * put it (beside it or wrapped below) and the elevation row at the end of the width, each only
 * when present.
 */
public final class SubtitlePlacement implements Action1 {
    public final PlaceableLayer subtitle;
    public final int subtitleY;
    public final PlaceableLayer secondary;
    public final int secondaryX;
    public final int secondaryY;
    public final PlaceableLayer elevation;
    public final int maxWidth;
    public final int elevationWidth;
    public final int elevationY;

    public SubtitlePlacement(PlaceableLayer subtitle, int subtitleY, PlaceableLayer secondary, int secondaryX, int secondaryY, PlaceableLayer elevation, int maxWidth, int elevationWidth, int elevationY) {
        this.subtitle = subtitle;
        this.subtitleY = subtitleY;
        this.secondary = secondary;
        this.secondaryX = secondaryX;
        this.secondaryY = secondaryY;
        this.elevation = elevation;
        this.maxWidth = maxWidth;
        this.elevationWidth = elevationWidth;
        this.elevationY = elevationY;
    }

    @Override
    public final Object invoke(Object obj) {
        EventData scope = (EventData) obj;
        if (this.subtitle != null) {
            EventData.placeRelativeInts(scope, this.subtitle, 0, this.subtitleY);
        }
        if (this.secondary != null) {
            EventData.placeRelativeInts(scope, this.secondary, this.secondaryX, this.secondaryY);
        }
        if (this.elevation != null) {
            EventData.placeRelativeInts(scope, this.elevation, this.maxWidth - this.elevationWidth, this.elevationY);
        }
        return Unit.INSTANCE;
    }
}
