/*
 * Measures a list of children through a stored constraint-layout measurer and returns a
 * MeasureResult whose placement step gets that same measurer, the same children and a map made for
 * this call. Each measure call reads contentState, then has measurer.g work out a packed size from
 * the incoming constraints, the scope's layout direction and the stored constraint set. It then
 * reads layoutState and unpacks the size into width and height. Every branch of the switch on mode
 * runs these same steps on the same fields, so the byte chosen at construction does not change the
 * result. Nothing is kept between calls: each measure builds its own map and placement object.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.LinkedHashMap;
import java.util.List;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

public final class ConstraintLayoutMeasurePolicy implements MeasurePolicy {
    /**
     * Chooses the switch branch in measure. Bytes 0 through 19 each have their own case, any other
     * value, negatives included, goes to default, and all branches run identical code.
     */
    public final byte mode;
    /**
     * Read, with the value discarded, at the start of every measure and before the measurer runs.
     * This is the only place the class touches this field.
     */
    public final MutableValue contentState;
    /**
     * Does the sizing in measure through g and is also handed to every ConstraintLayoutPlacement,
     * so sizing and placement work on one instance.
     */
    public final androidx.constraintlayout.compose.d measurer;
    /**
     * Passed unchanged to every g call. measure never swaps in another constraint set, so changing
     * the layout rules means building a new policy.
     */
    public final androidx.constraintlayout.compose.b constraintSet;
    /**
     * Read, with the value discarded, after g returns and before the result is built, so in every
     * call this access comes after sizing.
     */
    public final MutableValue layoutState;

    /**
     * Stores the five arguments as given, with no checks. mode is the last parameter even though
     * it is declared as the first field.
     */
    public ConstraintLayoutMeasurePolicy(MutableValue contentState, androidx.constraintlayout.compose.d measurer, androidx.constraintlayout.compose.b constraintSet, MutableValue layoutState, byte mode) {
        this.mode = mode;
        this.contentState = contentState;
        this.measurer = measurer;
        this.constraintSet = constraintSet;
        this.layoutState = layoutState;
    }

    /**
     * Returns the layout result for the children in list. The constraints long goes straight to g
     * and is never unpacked here, and the returned width and height come only from what g gives
     * back.
     */
    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        byte mode = this.mode;
        // derivedStateOwner holds layoutState, which is read after sizing. derivedStateOwner2
        // below holds contentState, which is read before sizing. The names do not follow the field
        // order.
        DerivedStateOwner derivedStateOwner = this.layoutState;
        DerivedStateOwner derivedStateOwner2 = this.contentState;
        // This local and this.measurer are the same object. g is called through the field and the
        // placement is given the local, so both see one measurer.
        androidx.constraintlayout.compose.d measurer = this.measurer;
        // Each mode places the children of a different screen; the measured size packs width in the high 32 bits and height in the low 32 bits
        switch (mode) {
            // Reached when mode is 0. This body is the sequence that every other branch repeats
            // line for line.
            case 0:
                // A new map is made for each call and the same instance goes to both g and the
                // placement, so whatever g leaves in it is what placement sees, and nothing
                // carries over from an earlier measure.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // The value is thrown away, so this line runs only for what getValue itself does.
                // It stays ahead of g to keep the order the other branches also follow.
                derivedStateOwner2.getValue();
                // The direction is taken from the scope on every call, so a change in direction
                // reaches g without rebuilding this policy.
                LayoutDirection layoutDirection = measureScope.getLayoutDirection();
                androidx.constraintlayout.compose.b constraintSet = this.constraintSet;
                // g returns width and height packed into one long. Its result is the only source
                // of the size used below.
                long size = this.measurer.g(constraints, layoutDirection, constraintSet, list, linkedHashMap);
                // Read after g, so within one measure call this access always follows sizing.
                derivedStateOwner.getValue();
                // For size = 0x0000012C000000C8, size >> 32 is 0x12C = 300 and size & 4294967295L
                // is 0xC8 = 200, giving a 300 by 200 result. The mask keeps only the low 32 bits
                // before the int cast.
                return MeasureScope.layoutDefault(measureScope, (int) (size >> 32), (int) (size & 4294967295L), new ConstraintLayoutPlacement(measurer, list, linkedHashMap));
            // Same steps as case 0, with its own locals and map. No branch calls into another, so
            // an edit to one branch has to be repeated in all twenty-one to keep them matching.
            case 1:
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                derivedStateOwner2.getValue();
                LayoutDirection layoutDirection2 = measureScope.getLayoutDirection();
                androidx.constraintlayout.compose.b constraintSet2 = this.constraintSet;
                long size2 = this.measurer.g(constraints, layoutDirection2, constraintSet2, list, linkedHashMap2);
                derivedStateOwner.getValue();
                // For size2 = 0x0000000A00000014 the high half gives width 10 and the low half
                // gives height 20. A size of 0 yields a 0 by 0 result.
                return MeasureScope.layoutDefault(measureScope, (int) (size2 >> 32), (int) (size2 & 4294967295L), new ConstraintLayoutPlacement(measurer, list, linkedHashMap2));
            case 2:
                LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                derivedStateOwner2.getValue();
                LayoutDirection layoutDirection3 = measureScope.getLayoutDirection();
                androidx.constraintlayout.compose.b constraintSet3 = this.constraintSet;
                long size3 = this.measurer.g(constraints, layoutDirection3, constraintSet3, list, linkedHashMap3);
                derivedStateOwner.getValue();
                return MeasureScope.layoutDefault(measureScope, (int) (size3 >> 32), (int) (size3 & 4294967295L), new ConstraintLayoutPlacement(measurer, list, linkedHashMap3));
            case 3:
                LinkedHashMap linkedHashMap4 = new LinkedHashMap();
                derivedStateOwner2.getValue();
                LayoutDirection layoutDirection4 = measureScope.getLayoutDirection();
                androidx.constraintlayout.compose.b constraintSet4 = this.constraintSet;
                long size4 = this.measurer.g(constraints, layoutDirection4, constraintSet4, list, linkedHashMap4);
                derivedStateOwner.getValue();
                return MeasureScope.layoutDefault(measureScope, (int) (size4 >> 32), (int) (size4 & 4294967295L), new ConstraintLayoutPlacement(measurer, list, linkedHashMap4));
            case 4:
                LinkedHashMap linkedHashMap5 = new LinkedHashMap();
                derivedStateOwner2.getValue();
                LayoutDirection layoutDirection5 = measureScope.getLayoutDirection();
                androidx.constraintlayout.compose.b constraintSet5 = this.constraintSet;
                long size5 = this.measurer.g(constraints, layoutDirection5, constraintSet5, list, linkedHashMap5);
                derivedStateOwner.getValue();
                // A low half of 0x80000000 or more comes out negative after the int cast. For
                // example, 0x00000064FFFFFFFF gives width 100 and height -1.
                return MeasureScope.layoutDefault(measureScope, (int) (size5 >> 32), (int) (size5 & 4294967295L), new ConstraintLayoutPlacement(measurer, list, linkedHashMap5));
            case 5:
                LinkedHashMap linkedHashMap6 = new LinkedHashMap();
                derivedStateOwner2.getValue();
                LayoutDirection layoutDirection6 = measureScope.getLayoutDirection();
                androidx.constraintlayout.compose.b constraintSet6 = this.constraintSet;
                long size6 = this.measurer.g(constraints, layoutDirection6, constraintSet6, list, linkedHashMap6);
                derivedStateOwner.getValue();
                return MeasureScope.layoutDefault(measureScope, (int) (size6 >> 32), (int) (size6 & 4294967295L), new ConstraintLayoutPlacement(measurer, list, linkedHashMap6));
            case 6:
                LinkedHashMap linkedHashMap7 = new LinkedHashMap();
                derivedStateOwner2.getValue();
                LayoutDirection layoutDirection7 = measureScope.getLayoutDirection();
                androidx.constraintlayout.compose.b constraintSet7 = this.constraintSet;
                long size7 = this.measurer.g(constraints, layoutDirection7, constraintSet7, list, linkedHashMap7);
                derivedStateOwner.getValue();
                return MeasureScope.layoutDefault(measureScope, (int) (size7 >> 32), (int) (size7 & 4294967295L), new ConstraintLayoutPlacement(measurer, list, linkedHashMap7));
            case 7:
                LinkedHashMap linkedHashMap8 = new LinkedHashMap();
                derivedStateOwner2.getValue();
                LayoutDirection layoutDirection8 = measureScope.getLayoutDirection();
                androidx.constraintlayout.compose.b constraintSet8 = this.constraintSet;
                long size8 = this.measurer.g(constraints, layoutDirection8, constraintSet8, list, linkedHashMap8);
                derivedStateOwner.getValue();
                return MeasureScope.layoutDefault(measureScope, (int) (size8 >> 32), (int) (size8 & 4294967295L), new ConstraintLayoutPlacement(measurer, list, linkedHashMap8));
            case 8:
                LinkedHashMap linkedHashMap9 = new LinkedHashMap();
                derivedStateOwner2.getValue();
                LayoutDirection layoutDirection9 = measureScope.getLayoutDirection();
                androidx.constraintlayout.compose.b constraintSet9 = this.constraintSet;
                long size9 = this.measurer.g(constraints, layoutDirection9, constraintSet9, list, linkedHashMap9);
                derivedStateOwner.getValue();
                return MeasureScope.layoutDefault(measureScope, (int) (size9 >> 32), (int) (size9 & 4294967295L), new ConstraintLayoutPlacement(measurer, list, linkedHashMap9));
            case 9:
                LinkedHashMap linkedHashMap10 = new LinkedHashMap();
                derivedStateOwner2.getValue();
                LayoutDirection layoutDirection10 = measureScope.getLayoutDirection();
                androidx.constraintlayout.compose.b constraintSet10 = this.constraintSet;
                long size10 = this.measurer.g(constraints, layoutDirection10, constraintSet10, list, linkedHashMap10);
                derivedStateOwner.getValue();
                return MeasureScope.layoutDefault(measureScope, (int) (size10 >> 32), (int) (size10 & 4294967295L), new ConstraintLayoutPlacement(measurer, list, linkedHashMap10));
            case 10:
                LinkedHashMap linkedHashMap11 = new LinkedHashMap();
                derivedStateOwner2.getValue();
                LayoutDirection layoutDirection11 = measureScope.getLayoutDirection();
                androidx.constraintlayout.compose.b constraintSet11 = this.constraintSet;
                long size11 = this.measurer.g(constraints, layoutDirection11, constraintSet11, list, linkedHashMap11);
                derivedStateOwner.getValue();
                return MeasureScope.layoutDefault(measureScope, (int) (size11 >> 32), (int) (size11 & 4294967295L), new ConstraintLayoutPlacement(measurer, list, linkedHashMap11));
            case 11:
                LinkedHashMap linkedHashMap12 = new LinkedHashMap();
                derivedStateOwner2.getValue();
                LayoutDirection layoutDirection12 = measureScope.getLayoutDirection();
                androidx.constraintlayout.compose.b constraintSet12 = this.constraintSet;
                long size12 = this.measurer.g(constraints, layoutDirection12, constraintSet12, list, linkedHashMap12);
                derivedStateOwner.getValue();
                return MeasureScope.layoutDefault(measureScope, (int) (size12 >> 32), (int) (size12 & 4294967295L), new ConstraintLayoutPlacement(measurer, list, linkedHashMap12));
            case 12:
                LinkedHashMap linkedHashMap13 = new LinkedHashMap();
                derivedStateOwner2.getValue();
                LayoutDirection layoutDirection13 = measureScope.getLayoutDirection();
                androidx.constraintlayout.compose.b constraintSet13 = this.constraintSet;
                long size13 = this.measurer.g(constraints, layoutDirection13, constraintSet13, list, linkedHashMap13);
                derivedStateOwner.getValue();
                return MeasureScope.layoutDefault(measureScope, (int) (size13 >> 32), (int) (size13 & 4294967295L), new ConstraintLayoutPlacement(measurer, list, linkedHashMap13));
            case 13:
                LinkedHashMap linkedHashMap14 = new LinkedHashMap();
                derivedStateOwner2.getValue();
                LayoutDirection layoutDirection14 = measureScope.getLayoutDirection();
                androidx.constraintlayout.compose.b constraintSet14 = this.constraintSet;
                long size14 = this.measurer.g(constraints, layoutDirection14, constraintSet14, list, linkedHashMap14);
                derivedStateOwner.getValue();
                return MeasureScope.layoutDefault(measureScope, (int) (size14 >> 32), (int) (size14 & 4294967295L), new ConstraintLayoutPlacement(measurer, list, linkedHashMap14));
            case 14:
                LinkedHashMap linkedHashMap15 = new LinkedHashMap();
                derivedStateOwner2.getValue();
                LayoutDirection layoutDirection15 = measureScope.getLayoutDirection();
                androidx.constraintlayout.compose.b constraintSet15 = this.constraintSet;
                long size15 = this.measurer.g(constraints, layoutDirection15, constraintSet15, list, linkedHashMap15);
                derivedStateOwner.getValue();
                return MeasureScope.layoutDefault(measureScope, (int) (size15 >> 32), (int) (size15 & 4294967295L), new ConstraintLayoutPlacement(measurer, list, linkedHashMap15));
            case 15:
                LinkedHashMap linkedHashMap16 = new LinkedHashMap();
                derivedStateOwner2.getValue();
                LayoutDirection layoutDirection16 = measureScope.getLayoutDirection();
                androidx.constraintlayout.compose.b constraintSet16 = this.constraintSet;
                long size16 = this.measurer.g(constraints, layoutDirection16, constraintSet16, list, linkedHashMap16);
                derivedStateOwner.getValue();
                return MeasureScope.layoutDefault(measureScope, (int) (size16 >> 32), (int) (size16 & 4294967295L), new ConstraintLayoutPlacement(measurer, list, linkedHashMap16));
            case 16:
                LinkedHashMap linkedHashMap17 = new LinkedHashMap();
                derivedStateOwner2.getValue();
                LayoutDirection layoutDirection17 = measureScope.getLayoutDirection();
                androidx.constraintlayout.compose.b constraintSet17 = this.constraintSet;
                long size17 = this.measurer.g(constraints, layoutDirection17, constraintSet17, list, linkedHashMap17);
                derivedStateOwner.getValue();
                return MeasureScope.layoutDefault(measureScope, (int) (size17 >> 32), (int) (size17 & 4294967295L), new ConstraintLayoutPlacement(measurer, list, linkedHashMap17));
            case 17:
                LinkedHashMap linkedHashMap18 = new LinkedHashMap();
                derivedStateOwner2.getValue();
                LayoutDirection layoutDirection18 = measureScope.getLayoutDirection();
                androidx.constraintlayout.compose.b constraintSet18 = this.constraintSet;
                long size18 = this.measurer.g(constraints, layoutDirection18, constraintSet18, list, linkedHashMap18);
                derivedStateOwner.getValue();
                return MeasureScope.layoutDefault(measureScope, (int) (size18 >> 32), (int) (size18 & 4294967295L), new ConstraintLayoutPlacement(measurer, list, linkedHashMap18));
            case 18:
                LinkedHashMap linkedHashMap19 = new LinkedHashMap();
                derivedStateOwner2.getValue();
                LayoutDirection layoutDirection19 = measureScope.getLayoutDirection();
                androidx.constraintlayout.compose.b constraintSet19 = this.constraintSet;
                long size19 = this.measurer.g(constraints, layoutDirection19, constraintSet19, list, linkedHashMap19);
                derivedStateOwner.getValue();
                return MeasureScope.layoutDefault(measureScope, (int) (size19 >> 32), (int) (size19 & 4294967295L), new ConstraintLayoutPlacement(measurer, list, linkedHashMap19));
            case 19:
                LinkedHashMap linkedHashMap20 = new LinkedHashMap();
                derivedStateOwner2.getValue();
                LayoutDirection layoutDirection20 = measureScope.getLayoutDirection();
                androidx.constraintlayout.compose.b constraintSet20 = this.constraintSet;
                long size20 = this.measurer.g(constraints, layoutDirection20, constraintSet20, list, linkedHashMap20);
                derivedStateOwner.getValue();
                return MeasureScope.layoutDefault(measureScope, (int) (size20 >> 32), (int) (size20 & 4294967295L), new ConstraintLayoutPlacement(measurer, list, linkedHashMap20));
            // Handles every byte outside 0 to 19, negatives included. It runs the same steps, so
            // no mode value is rejected and measure always returns a result built by g.
            default:
                LinkedHashMap linkedHashMap21 = new LinkedHashMap();
                derivedStateOwner2.getValue();
                LayoutDirection layoutDirection21 = measureScope.getLayoutDirection();
                androidx.constraintlayout.compose.b constraintSet21 = this.constraintSet;
                long size21 = this.measurer.g(constraints, layoutDirection21, constraintSet21, list, linkedHashMap21);
                derivedStateOwner.getValue();
                return MeasureScope.layoutDefault(measureScope, (int) (size21 >> 32), (int) (size21 & 4294967295L), new ConstraintLayoutPlacement(measurer, list, linkedHashMap21));
        }
    }
}
