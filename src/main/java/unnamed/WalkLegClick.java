package unnamed;

import androidx.compose.ui.unit.Density;

import sydeto.java.src.TripDetailsWalkPathwayLeg;

/**
 * The draw-behind of a pathway walk leg's column (kind 3, TripDetailsComposables.renderWalkPathwayLeg): when
 * drawPathLine is set, the itinerary's path runs down the middle of the leg's left padding, the only room left of the
 * row's content, as a 4 dp line in the leg's caption grey (#757575; #BDBDBD on the dark theme). Body inferred from the
 * site: it is rebuilt when the leg, darkMode, density or drawPathLine change and drawn behind the whole column.
 */
public final class WalkLegClick implements Action1 {
    public final TripDetailsWalkPathwayLeg leg;
    public final boolean darkMode;
    public final Density density;
    public final boolean drawPathLine;
    public final byte kind;

    public WalkLegClick(TripDetailsWalkPathwayLeg leg, boolean darkMode, Density density, boolean drawPathLine, byte kind) {
        this.leg = leg;
        this.darkMode = darkMode;
        this.density = density;
        this.drawPathLine = drawPathLine;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawingScope scope = (DrawingScope) obj;
        if (this.drawPathLine) {
            float width = 4.0F * this.density.getDensity();
            float x = this.leg.getPadding().getLeft() * this.density.getDensity() / 2.0F - width / 2.0F;
            float height = Float.intBitsToFloat((int) scope.size());
            long color = GraphicsUtils.parseColor(this.darkMode ? "#BDBDBD" : "#757575", 1.0F);
            scope.drawRectColor(color, (long) Float.floatToRawIntBits(x) << 32,
                    (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL, 1.0F,
                    FillStyle.INSTANCE, null, 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
