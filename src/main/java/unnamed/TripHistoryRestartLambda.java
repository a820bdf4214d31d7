/*
 * Replays a composable chosen by kind, using the stored bottom sheet, flag, modifier and changed
 * flags, against the composer handed to invoke.
 */
package unnamed;

import sydeto.java.src.TripHistoryOptInBottomSheet;

import kotlin.Unit;

/** Restart block of several composables, by kind (0 AppUiUtils.BaseMapPreview, 1 AppUiUtils.TripSummaryBackground): composes the kind's composable again with the captured arguments. */
public final class TripHistoryRestartLambda implements BinaryInvoker {
    public final TripHistoryOptInBottomSheet arg0;
    public final boolean arg1;
    public final Modifier3 arg2;
    public final int arg3;
    public final byte kind;

    public TripHistoryRestartLambda(TripHistoryOptInBottomSheet arg0, boolean arg1, Modifier3 arg2, int arg3, byte kind) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        // A kind other than 0 or 1 matches no case, so nothing is composed and Unit is still
        // returned.
        switch (this.kind) {
            case 0:
                // Both cases pass the stored flags with bit 0 set; only the called composable
                // differs.
                AppUiUtils.BaseMapPreview(this.arg0, this.arg1, this.arg2, (Composer) o, ComposeUtils2.spreadBits(this.arg3 | 1));
                break;
            case 1:
                AppUiUtils.TripSummaryBackground(this.arg0, this.arg1, this.arg2, (Composer) o, ComposeUtils2.spreadBits(this.arg3 | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
