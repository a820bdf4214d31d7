/*
 * Calls the debug sheet host's Content with the stored sheet and with the composer passed as the
 * first argument, then returns Unit. Mode picks between two branches that make the same call. The
 * second argument must be a non-null Integer.
 */
package unnamed;

import com.calvalio.droid.go_debug_sheet.GoDebugSheetScreen;

import sydeto.java.src.GODebugSheet;

import kotlin.Unit;

public final class GoDebugSheetActionHandler implements BinaryInvoker {
    public final byte mode;
    public final GoDebugSheetScreen goDebugSheetHost;
    public final GODebugSheet sheet;

    public GoDebugSheetActionHandler(GoDebugSheetScreen host, GODebugSheet sheet, int changedFlags, byte mode) {
        this.mode = mode;
        this.goDebugSheetHost = host;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final byte mode = this.mode;
        final Unit unit = Unit.INSTANCE;
        final GODebugSheet sheet = this.sheet;
        final GoDebugSheetScreen host = this.goDebugSheetHost;
        switch (mode) {
            case 0:
                ComposerHandle composer = (ComposerHandle) obj;
                ((Integer) obj2).getClass();
                // The last argument comes from ComposeUtils2.spreadBits(1), the same value in both
                // branches.
                host.Content(sheet, composer, ComposeUtils2.spreadBits(1));
                return unit;
            default:
                ComposerHandle composer2 = (ComposerHandle) obj;
                ((Integer) obj2).getClass();
                host.Content(sheet, composer2, ComposeUtils2.spreadBits(1));
                return unit;
        }
    }
}
