/*
 * Holds a temporary route sheet and its changed flags. When invoked with a composer, it calls
 * TemporaryRouteSheetContent again with them.
 */
package unnamed;

import sydeto.java.src.TemporaryRouteSheet;

import kotlin.Unit;

/** Restart block of several composables, by kind (0 ComposeHelpers2.TemporaryRouteSheetContent, 1 ComposeHelpers2.TemporaryRouteSheetContent): composes the kind's composable again with the captured arguments. */
public final class TemporaryRouteSheetLambda implements BinaryInvoker {
    public final TemporaryRouteSheet arg0;
    public final int arg1;
    public final byte kind;

    public TemporaryRouteSheetLambda(TemporaryRouteSheet arg0, int arg1, byte kind) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        // Kinds 0 and 1 make the same call. Any other kind composes nothing and still returns
        // Unit.
        switch (this.kind) {
            case 0:
                // arg1 gets bit 0 set before spreadBits, so 2 becomes 3. The composer argument is
                // cast to Composer.
                ComposeHelpers2.TemporaryRouteSheetContent(this.arg0, (Composer) o, ComposeUtils2.spreadBits(this.arg1 | 1));
                break;
            case 1:
                ComposeHelpers2.TemporaryRouteSheetContent(this.arg0, (Composer) o, ComposeUtils2.spreadBits(this.arg1 | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
