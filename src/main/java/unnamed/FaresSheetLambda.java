/*
 * Function adapter that re-runs the fares sheet content with its captured sheet and modifier
 * action, passing on the composer it is called with.
 */
package unnamed;

import sydeto.java.src.FaresSheet;

import kotlin.Unit;

public final class FaresSheetLambda implements BinaryInvoker {
    public final Action1 $modifier;
    public final FaresSheet $sheet;
    /**
     * Selects the branch in invoke; the zero and default branches make the same call.
     */
    public final byte variant;

    public FaresSheetLambda(FaresSheet faresSheet, Action1 action1, int flags, byte variant) {
        this.variant = variant;
        this.$sheet = faresSheet;
        this.$modifier = action1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        // Unit.INSTANCE is what every branch returns, as a function of this shape requires.
        Unit unit = Unit.INSTANCE;
        Action1 action1 = this.$modifier;
        FaresSheet faresSheet = this.$sheet;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0:
                FaresSheetScreen.content(faresSheet, action1, composer, ComposeFlags.updateChangedFlags(1));
                return unit;
            default:
                FaresSheetScreen.content(faresSheet, action1, composer, ComposeFlags.updateChangedFlags(1));
                return unit;
        }
    }
}
