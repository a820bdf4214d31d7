/*
 * Runs one of two behaviours, chosen by kind, which depends on the constructor used. Kind 0 reads
 * packed constraints, works out a tile width and how many tiles fit in maxWidth, and passes them
 * to two callbacks. Kind 1 draws the trip details line of segment into a DrawScope.
 */
package unnamed;

import sydeto.java.src.TripDetailsLine;
import sydeto.java.src.TripDetailsPathSegment;

import kotlin.Unit;

public final class TripPathLambda implements ComposableFunction {
    /**
     * 0 from the measuring constructor and 1 from the drawing one; invoke treats any value other
     * than 0 as drawing.
     */
    public final byte kind;
    /**
     * Holds a TripDetailsPathSegment for kind 1 and a ComposableFunction3 for kind 0; style
     * likewise holds an IntState or a ComposableFunction.
     */
    public final Object segment;
    public final float maxWidth;
    public final boolean isLast;
    public final Density density;
    public final Object style;

    public TripPathLambda(TripDetailsPathSegment tripDetailsPathSegment, float f, boolean z, Density density, IntState intState) {
        this.kind = (byte) 1;
        this.segment = tripDetailsPathSegment;
        this.maxWidth = f;
        this.isLast = z;
        this.density = density;
        this.style = intState;
    }

    public TripPathLambda(Density density, boolean z, ComposableFunction3 composableFunction3, ComposableFunction composableFunction, float f) {
        this.kind = (byte) 0;
        this.density = density;
        this.isLast = z;
        this.segment = composableFunction3;
        this.style = composableFunction;
        this.maxWidth = f;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.style;
        float f = this.maxWidth;
        Object obj3 = this.segment;
        switch (b) {
            case 0:
                ComposableFunction3 composableFunction3 = (ComposableFunction3) obj3;
                ComposableFunction composableFunction = (ComposableFunction) obj2;
                PackedConstraints packedConstraints = (PackedConstraints) obj;
                // The packed value holds one size in the low 32 bits and one in the high 32 bits
                int lowValue = (int) (packedConstraints.packed() & 0xffffffffL);
                Density density = this.density;
                float intToDp = density.intToDp(lowValue);
                boolean z = this.isLast;
                // The last item gets the fixed width 167 and Integer.MAX_VALUE as its count.
                if (z) {
                    composableFunction3.invoke(new Dp(167.0F), Integer.valueOf((int) (packedConstraints.packed() >> 32)), Boolean.TRUE);
                    composableFunction.invoke(Integer.MAX_VALUE);
                } else {
                    // The count is (maxWidth + 8) / (high size in dp + 8), rounded and at least 1.
                    // Example: maxWidth 360 with a high size of 80 dp gives 368 / 88 = 4.18, so 4.
                    int roundToInt = FloatRounding.roundToInt((f + 8.0F) / (density.intToDp((int) (packedConstraints.packed() >> 32)) + 8.0F));
                    if (roundToInt < 1) {
                        roundToInt = 1;
                    }
                    // The low size replaces 167 only when it is above 167 and that many copies fit
                    // in maxWidth; for example, 4 × 200 = 800 exceeds 360, so 167 is used.
                    float width = Dp.compare(intToDp, 167.0F) <= 0 || Dp.compare(roundToInt * intToDp, f) > 0 ? 167.0F : intToDp;
                    composableFunction3.invoke(new Dp(width), Integer.valueOf((int) (packedConstraints.packed() >> 32)), Boolean.FALSE);
                    composableFunction.invoke(roundToInt);
                }
                return unit;
            default:
                TripDetailsPathSegment tripDetailsPathSegment = (TripDetailsPathSegment) obj3;
                IntState intState = (IntState) obj2;
                DrawScope drawScope = (DrawScope) obj;
                TripDetailsLine line = tripDetailsPathSegment.getLine();
                // maxWidth is converted from dp to pixels before it is passed to the draw call.
                float toPx = drawScope.toPx(f);
                ScheduleDrawHelper.drawTripDetailsLine(drawScope, line, this.isLast, this.density, toPx, intState, false, 32);
                return unit;
        }
    }
}
