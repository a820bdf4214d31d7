/*
 * Keeps one SheetScrim call's height, clickable flag, click callback and changed flags so the
 * composition can repeat that call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Restart block of BottomSheetKt.SheetScrim: composes it again with the captured height, flag and click. */
public final class ScrimLambda implements BinaryInvoker {
    public final float height;
    public final boolean clickable;
    public final Function0 onClick;
    public final int changed;

    public ScrimLambda(float height, boolean clickable, Function0 onClick, int changed) {
        this.height = height;
        this.clickable = clickable;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument is ignored, and bit 0 of the stored flags is set before they pass
        // through spreadBits to SheetScrim.
        BottomSheetKt.SheetScrim(this.height, this.clickable, this.onClick, (Composer) composer,
                ComposeUtils2.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
